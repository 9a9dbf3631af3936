/*
 * Pairs a package name with a display label and gives the pair value equality, a matching hash
 * code and a readable text form.
 */
package unnamed;

public final class AppRef {
    public final String packageName;
    public final String label;

    public AppRef(String packageName, String label) {
        // Fails fast with a NullPointerException on a null label; packageName is not checked here,
        // but equals and hashCode would throw on a null one.
        label.getClass();
        this.packageName = packageName;
        this.label = label;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AppRef) {
            AppRef that = (AppRef) other;
            boolean samePackage = this.packageName.equals(that.packageName);
            if (samePackage) {
                samePackage = Compare.areEqual(this.label, that.label);
            }

            return samePackage;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Combines the two field hashes with a multiplier of 31; a null packageName or label
        // throws here.
        int result = this.packageName.hashCode();
        result = result * 31 + this.label.hashCode();
        return result;
    }

    public final String toString() {
        return Strings.concat5("AppRef(packageName=", this.packageName, ", label=", this.label, ")");
    }
}
