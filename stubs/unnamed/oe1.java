package unnamed;

/** Stand-in for Compose's SemanticsPropertiesKt under the shrunk name oe1: its delegated-property handles (only read). */
public final class oe1 {
    public static final tg0[] a = new tg0[16];
}
