/*
 * Two static forwarders to ResultRows.row: summaryItem passes its format through, and statusItem
 * passes null for the format.
 */
package unnamed;

/** ResultRows.row under the names AppPrivacyCheck gives it. */
public final class ReadingItems {
    private ReadingItems() {
    }

    public static CheckItem summaryItem(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }

    public static CheckItem statusItem(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }
}
