package unnamed;

/**
 * Droynis' Shizuku shell as the probes use it: the bound shell service, or null while it is not
 * connected. {@link ShizukuShell} is the one implementation.
 */
public abstract class ShizukuConnection implements ShizukuClient {
    /** The bound shell service; a caller that finds it dead sets it back to null. */
    public volatile IShellService service;

    ShizukuConnection() {
    }
}
