package unnamed;

/** A command that could not run or finish: the shell was closed, died or timed out. */
public final class ExecError extends ShellResult {
    public final String message;

    public ExecError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ExecError(message=" + message + ")";
    }
}
