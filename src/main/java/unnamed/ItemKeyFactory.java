package unnamed;

/** Kind 0: a results-list row's key (FilterListBuilder's items key): the entry's key. */
public final class ItemKeyFactory implements v70 {
    private final int kind;

    public ItemKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object entry) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        return ((ListEntry) entry).key;
    }
}
