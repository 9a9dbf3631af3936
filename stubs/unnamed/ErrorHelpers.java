package unnamed;

/** Stand-in for kotlin's check/error failures under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class ErrorHelpers {
    public ErrorHelpers(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }

    public static <R> R throwIllegalState(Object... args) {
        throw Unreached.call("ErrorHelpers.throwIllegalState");
    }
}
