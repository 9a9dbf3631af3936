package unnamed;

/** Stand-in for Compose's SemanticsPropertyKey (a named key) under the name the files use. */
public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
