package unnamed;

/** Stand-in for the old UI's catalogue filters (CatalogList) under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class ListFilters {
    public ListFilters(Object... args) {
    }
}
