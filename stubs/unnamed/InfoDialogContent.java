package unnamed;

/** Stand-in for ComposeSupport.InfoDialog's content under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class InfoDialogContent {
    public InfoDialogContent(Object... args) {
    }
}
