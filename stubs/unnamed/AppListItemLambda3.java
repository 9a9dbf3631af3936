package unnamed;

/** Stand-in for ComposeSupport.AppListItem's restart lambda under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class AppListItemLambda3 {
    public AppListItemLambda3(Object... args) {
    }
}
