package unnamed;

/** Stand-in for Compose's Composer.Empty under the name the files use: the value of a slot with nothing remembered. */
public final class Empty {
    private Empty() {
    }

    public static final Object value = r80.EMPTY;

    /** The same marker under the other names the files read it by. */
    public static final Object marker = r80.EMPTY;
    public static final EmptyValue VALUE = (EmptyValue) r80.EMPTY;
    public static final Object a = r80.EMPTY;
}
