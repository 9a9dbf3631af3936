/*
 * Pairs a module metadata package with its version name; both fields take part in equality and
 * hashing.
 */
package unnamed;

/** The installed module metadata package and its version name. */
public final class ModuleVersion {
    public final String packageName;
    public final String versionName;

    public ModuleVersion(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModuleVersion && packageName.equals(((ModuleVersion) other).packageName)
                && versionName.equals(((ModuleVersion) other).versionName);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null, here and in equals; multiplying the package hash by 31
        // makes swapped values hash differently.
        return packageName.hashCode() * 31 + versionName.hashCode();
    }

    @Override
    public String toString() {
        // Joins the package name and the version name with one space.
        return packageName + " " + versionName;
    }
}
