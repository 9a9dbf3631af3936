package unnamed;

/** Stand-in for ComposeSupport.AppListItem's leading slot under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class AppLeadingContent {
    public AppLeadingContent(Object... args) {
    }
}
