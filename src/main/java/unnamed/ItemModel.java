package unnamed;

/** An item that ComposeContent kind 1 shows as a card (ListFactory.itemCard): its title and an optional detail line. */
public interface ItemModel {
    String getTitle();

    String getDetail();
}
