package unnamed;

/** Stand-in for Compose's SemanticsPropertyReceiver (set a semantics property) under the name SelectionHandler uses. */
public interface Emitter {
    void emit(SemanticsPropertyKey key, Object value);
}
