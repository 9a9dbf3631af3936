package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public final class ResultChecks {
    public static Throwable exceptionOrNull(Object result) {
        throw Unreached.call("ResultChecks.exceptionOrNull");
    }

    /** kotlin's Result.exceptionOrNull on a first-commit failure box (Failure2): its throwable, else null. */
    public static Throwable failureCause(Object result) {
        return result instanceof Failure2 ? ((Failure2) result).throwable : null;
    }
}
