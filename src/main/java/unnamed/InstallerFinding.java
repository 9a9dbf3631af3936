/*
 * A value record for one app whose recorded installer is another package, with a flag for whether
 * that installer is still installed. Equality and hashing cover all three fields, so two findings
 * for the same pair differ when only installerGone differs.
 */
package unnamed;

import java.util.Objects;

/** An app recorded as installed by another app ([installerGone] when that app is no longer installed). */
public final class InstallerFinding {
    public final String appPackage;
    public final String installerPackage;
    public final boolean installerGone;

    public InstallerFinding(String appPackage, String installerPackage, boolean installerGone) {
        this.appPackage = appPackage;
        this.installerPackage = installerPackage;
        this.installerGone = installerGone;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InstallerFinding)) {
            return false;
        }
        InstallerFinding that = (InstallerFinding) other;
        // Both package names must be non-null, since equals is called on them directly.
        return appPackage.equals(that.appPackage) && installerPackage.equals(that.installerPackage) && installerGone == that.installerGone;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, which keeps the two consistent.
        return Objects.hash(appPackage, installerPackage, installerGone);
    }

    @Override
    public String toString() {
        return "InstallerFinding(appPackage=" + appPackage + ", installerPackage=" + installerPackage + ", installerGone=" + installerGone + ")";
    }
}
