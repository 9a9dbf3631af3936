package unnamed;

/** Evidence helpers shared by the checks (the app's part of this merged class). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** One row for a reading: its value through format, or why it could not be read. */
    public static CheckItem describeResult(Reading reading, String label, xc0 format) {
        return HctSolver.toCheckItem((InstalledAppsResult) reading, label, format);
    }
}
