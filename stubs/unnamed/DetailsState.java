package unnamed;

/** Stand-in for the old UI's check-detail state (AppListItem) under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class DetailsState {
    public DetailsState(Object... args) {
    }
}
