package unnamed;

/** Stand-in for ComposeSupport.CatalogList's list content under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class CatalogListLambda {
    public CatalogListLambda(Object... args) {
    }
}
