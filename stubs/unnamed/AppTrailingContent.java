package unnamed;

/** Stand-in for ComposeSupport.AppListItem's trailing slot under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class AppTrailingContent {
    public AppTrailingContent(Object... args) {
    }
}
