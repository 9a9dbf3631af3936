package unnamed;

/** Stand-in for Compose's SemanticsPropertyReceiver: a = set(key, value). */
public interface bo1 {
    void a(Object key, Object value);
}
