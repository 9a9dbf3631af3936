package unnamed;

/**
 * An open root shell as the checks see it: whether it is still {@link #open} and {@link #exec} to
 * run one command. {@link RootSession} is the su process behind it.
 */
public abstract class RootShell {
    /** False once the shell was closed or its process ended. */
    public volatile boolean open = true;

    RootShell() {
    }

    /** Runs one command and waits at most timeoutMillis for it. */
    public abstract ExecResult exec(String command, long timeoutMillis);
}
