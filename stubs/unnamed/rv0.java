package unnamed;

/** Stand-in for kotlin's Result.throwOnFailure (ResultKt) under a shrunk name. */
public final class rv0 {
    private rv0() {
    }

    /** throwOnFailure(result): rethrows the exception a failed kotlin Result holds. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
