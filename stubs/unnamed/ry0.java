package unnamed;

/** Stand-in for kotlin's throwOnFailure under its shrunk name: B rethrows a failed result. */
public final class ry0 {
    private ry0() {
    }

    public static void B(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
