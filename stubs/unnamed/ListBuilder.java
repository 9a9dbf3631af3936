package unnamed;

/** Stand-in for kotlin's buildList builder (and the list it builds) under the name AuditCheck uses. */
public final class ListBuilder extends ItemList {
    public ListBuilder() {
    }
}
