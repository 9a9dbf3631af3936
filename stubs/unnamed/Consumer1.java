package unnamed;

/** Stand-in for kotlin's Function1 under the name the files use. */
public interface Consumer1 {
    Object invoke(Object value);

    /** The same call under the other name the files use. */
    default Object accept(Object value) {
        return invoke(value);
    }
}
