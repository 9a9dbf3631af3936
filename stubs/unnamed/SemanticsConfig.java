package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. SemanticsElement makes plain ones, and SemanticsStringNode sets entries through a(key, value). */
public class SemanticsConfig {
    public PropertyMap props;
    public boolean mergeDescendants;

    /** SemanticsPropertyReceiver.set(key, value) under its shrunk name (SemanticsStringNode). */
    public void a(SemanticsPropertyKey key, Object value) {
        values.put(key, value);
    }

    /** The entries set through a(key, value). */
    public final java.util.Map<SemanticsPropertyKey, Object> values = new java.util.LinkedHashMap<>();
}
