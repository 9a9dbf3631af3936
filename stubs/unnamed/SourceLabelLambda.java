package unnamed;

/** Stand-in for ComposeSupport.SourceLabel's restart lambda under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class SourceLabelLambda {
    public SourceLabelLambda(Object... args) {
    }
}
