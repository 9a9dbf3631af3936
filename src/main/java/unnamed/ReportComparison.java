/*
 * Value holder of six lists, an int count and a boolean flag, with equality, hashing and text over
 * all eight fields; it computes nothing itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReportComparison {

    public final List newIssues;

    public final List fixed;

    public final List couldNotVerify;

    public final ArrayList newlyChecked;

    public final ArrayList removed;

    public final ArrayList lessSevere;

    public final int comparedCount;

    public final boolean scoreCoverageChanged;

    /**
     * Keeps each list reference as given, so later changes to those lists show up in equals,
     * hashCode and toString.
     */
    public ReportComparison(List newIssues, List fixed, List couldNotVerify, ArrayList newlyChecked, ArrayList removed, ArrayList lessSevere, int comparedCount, boolean scoreCoverageChanged) {
        this.newIssues = newIssues;
        this.fixed = fixed;
        this.couldNotVerify = couldNotVerify;
        this.newlyChecked = newlyChecked;
        this.removed = removed;
        this.lessSevere = lessSevere;
        this.comparedCount = comparedCount;
        this.scoreCoverageChanged = scoreCoverageChanged;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ReportComparison) {
            ReportComparison p = (ReportComparison) other;
            // Lists compare by the List contract, the same elements in the same order, so an
            // ArrayList can equal another List type; a null list field on this object throws here.
            if (this.newIssues.equals(p.newIssues) && this.fixed.equals(p.fixed) && this.couldNotVerify.equals(p.couldNotVerify) && this.newlyChecked.equals(p.newlyChecked) && this.removed.equals(p.removed) && this.lessSevere.equals(p.lessSevere) && this.comparedCount == p.comparedCount && this.scoreCoverageChanged == p.scoreCoverageChanged) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Each list hash is added and then multiplied by 31 in field order, so swapping two lists
        // changes the result.
        int hash = this.newIssues.hashCode() * 31;
        hash = (this.fixed.hashCode() + hash) * 31;
        hash = (this.couldNotVerify.hashCode() + hash) * 31;
        hash = (this.newlyChecked.hashCode() + hash) * 31;
        hash = (this.removed.hashCode() + hash) * 31;
        hash = (this.lessSevere.hashCode() + hash) * 31;
        hash = HashCombiner.combine(this.comparedCount, hash, 31);
        // The boolean's hash is added last, with no further multiply.
        return Boolean.hashCode(this.scoreCoverageChanged) + hash;
    }

    public final String toString() {
        return "ReportComparison(newIssues=" + this.newIssues + ", fixed=" + this.fixed + ", couldNotVerify=" + this.couldNotVerify + ", newlyChecked=" + this.newlyChecked + ", removed=" + this.removed + ", lessSevere=" + this.lessSevere + ", comparedCount=" + this.comparedCount + ", scoreCoverageChanged=" + this.scoreCoverageChanged + ')';
    }
}
