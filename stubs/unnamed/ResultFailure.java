package unnamed;

/** Stand-in for kotlin's Result.Failure (a failed result carrying its exception) under the name FrameCallbackDispatcher uses. */
public final class ResultFailure implements java.io.Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && java.util.Objects.equals(exception, ((ResultFailure) other).exception);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
