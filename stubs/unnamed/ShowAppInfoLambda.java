package unnamed;

/** Stand-in for ComposeSupport.CatalogList's tab content and the click action withClickAction takes under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class ShowAppInfoLambda {
    public ShowAppInfoLambda(Object... args) {
    }
}
