package unnamed;

/** Stand-in for the old UI's catalogue query (CatalogList) under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class QueryState {
    public QueryState(Object... args) {
    }
}
