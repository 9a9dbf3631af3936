package unnamed;

/** Stand-in for ComposeSupport.CatalogList's restart lambda under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class CatalogListRestart {
    public CatalogListRestart(Object... args) {
    }
}
