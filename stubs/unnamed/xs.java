package unnamed;

/** Stand-in for kotlin's COROUTINE_SUSPENDED marker under a shrunk name. */
public final class xs {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private xs() {
    }
}
