package unnamed;

/** Stand-in for kotlin's Intrinsics.areEqual under the name ShareAction (kind 4) uses. */
public final class SymbolsMasks {
    private SymbolsMasks() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
