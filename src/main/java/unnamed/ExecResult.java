package unnamed;

/**
 * What one command in the root shell gave: its exit code and output ({@link ExecOutput}), or why it
 * could not run ({@link ExecError}). The checks name it ExecResult, the root route ShellResult.
 */
public abstract class ExecResult {
    ExecResult() {
    }
}
