package unnamed;

/**
 * Asks the root helper (RootConfigReader run as root, e.g. "lsposed 0") for one reply: the text it
 * printed, or why it could not be read. RootShellHost.runProbe(label, request) is this read.
 */
public interface ConfigReader {
    CheckResult read(String label, String request);
}
