package unnamed;

/** The result of one root-shell command under the name {@link RootSession#run} gives it. */
public abstract class ShellResult extends ExecResult {
    ShellResult() {
    }
}
