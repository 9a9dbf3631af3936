package unnamed;

/** Stand-in for ComposeSupport.InfoDialog's restart lambda under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class InfoDialogLambda2 {
    public InfoDialogLambda2(Object... args) {
    }
}
