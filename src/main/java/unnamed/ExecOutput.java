package unnamed;

/** A command that ran: its exit code and its output (stdout and stderr together). */
public final class ExecOutput extends ShellResult {
    public final int exitCode;
    public final String output;

    public ExecOutput(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }

    @Override
    public String toString() {
        return "ExecOutput(exitCode=" + exitCode + ", output=" + output + ")";
    }
}
