/*
 * Thin delegates to ResultRows.row that build a CheckItem from a result and its label; describe
 * passes no formatter.
 */
package unnamed;

/** ResultRows.row under the names ShizukuPermissionCheck gives it. */
public final class ItemFactory {
    private ItemFactory() {
    }

    public static CheckItem describe(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }

    public static CheckItem describeWith(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }
}
