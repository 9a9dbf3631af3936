package unnamed;

/**
 * Where Shizuku stands for this app, in order: not installed, installed but not running, running
 * but older than version 11 (which can't tell which user it runs as), running and refusing this
 * app, running and allowing it, and connected (this app's shell service is bound).
 */
public enum ShizukuState {
    NOT_INSTALLED,
    NOT_RUNNING,
    OUTDATED,
    DENIED,
    ALLOWED,
    CONNECTED
}
