/*
 * Holds a fixed list of nine su paths under the system, root, vendor and /data/local directories.
 */
package unnamed;

import java.util.List;

/** Where su binaries are usually installed. */
public final class SuPaths {
    private SuPaths() {
    }

    public static final List LOCATIONS = ListFactory.listOf(
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su", "/su/bin/su", "/vendor/bin/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su");
}
