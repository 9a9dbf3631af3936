package unnamed;

/** Stand-in for Compose's layout-id holder under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class BoxItem {
    public BoxItem(Object... args) {
    }
}
