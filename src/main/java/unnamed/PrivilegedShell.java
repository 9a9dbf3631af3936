package unnamed;

/**
 * A connected privileged shell: Droynis' Shizuku shell service ({@link ShizukuShell}) or the su
 * session ({@link RootShellHost}). PropertyRule hands out whichever is connected; each read names
 * the route it went through in its source.
 */
public interface PrivilegedShell {
    /** The SELinux mode as getenforce prints it (Enforcing, Permissive or Disabled). */
    InstalledAppsResult<String> getenforce();

    /** dumpsys with these arguments (service first), checked like a direct dumpsys run. */
    InstalledAppsResult<String> runDump(String command);

    /** The "droynis-telephony 1" report of TelephonyReader, unparsed. */
    InstalledAppsResult<String> readTelephony();

    /** The "droynis-usage 1" report: apps that resumed an activity since sinceMillis, unparsed. */
    InstalledAppsResult<String> queryUsage(long sinceMillis);
}
