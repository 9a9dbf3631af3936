package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin's lazy(initializer) under the name the files use; hands on to kotlin.LazyKt. */
public final class Lazies {
    private Lazies() {
    }

    public static kotlin.Lazy lazy(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
