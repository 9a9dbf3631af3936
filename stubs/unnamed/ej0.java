package unnamed;

/** Stand-in for Compose's LazyItemScope under its shrunk name: the receiver a lazy list's item content gets (LazyLists.ItemReceiver). */
public interface ej0 {
}
