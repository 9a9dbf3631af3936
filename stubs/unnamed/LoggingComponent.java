package unnamed;

/** Stand-in for androidx.window's window-metrics helper class whose simple name LogTag takes as its log tag. */
public final class LoggingComponent {
    private LoggingComponent() {
    }
}
