package unnamed;

/** A value with a name to show. */
public interface DisplayValue {
    String displayName();
}
