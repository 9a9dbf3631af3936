/*
 * A value holder for three lists from a scan comparison: new issues, fixed ones and ones not run.
 * Equality, hashing and text are built from all three in that order. EMPTY uses the same BlankList
 * for every field.
 */
package unnamed;

import java.util.List;

public final class ScanChanges {
    public static final ScanChanges EMPTY;
    public final List newIssues;
    public final List fixed;
    public final List notRun;

    static {
        BlankList empty = BlankList.INSTANCE;
        ScanChanges changes = new ScanChanges(empty, empty, empty);
        EMPTY = changes;
    }

    public ScanChanges(List newIssues, List fixed, List notRun) {
        super();
        this.newIssues = newIssues;
        this.fixed = fixed;
        this.notRun = notRun;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ScanChanges) {
            ScanChanges changes = (ScanChanges) other;
            // List.equals compares element by element in order, so the same items in a different
            // order make two ScanChanges unequal.
            if (this.newIssues.equals(changes.newIssues) && this.fixed.equals(changes.fixed)
                    && this.notRun.equals(changes.notRun)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.newIssues.hashCode();
        // Combines the three hashes with multiplier 31; for example, hashes 1, 2 and 3 give (2 +
        // 1*31)*31 + 3 = 1026.
        return (this.fixed.hashCode() + hash * 0x1F) * 0x1F + this.notRun.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScanChanges(newIssues=");
        builder.append(this.newIssues);
        builder.append(", fixed=");
        builder.append(this.fixed);
        builder.append(", notRun=");
        builder.append(this.notRun);
        builder.append(")");
        return builder.toString();
    }
}
