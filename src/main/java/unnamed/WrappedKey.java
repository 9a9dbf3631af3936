package unnamed;

/**
 * Key that wraps a KeyTarget and is equal to another WrappedKey whose wrapped targets are equal.
 * Its hash is the target's hash times 31, which keeps equal keys hashing alike.
 */
public final class WrappedKey implements ContextKey {

    public final KeyTarget key;

    public WrappedKey(KeyTarget keyTarget) {
        this.key = keyTarget;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof WrappedKey) && this.key.equals(((WrappedKey) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
