/*
 * Value holder for the WebView package in use, with field-by-field equality, a matching hash and a
 * readable toString.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/** The WebView package in use: its name, version, the date it was last updated and whether it is the factory copy. */
public final class WebViewPackage {
    public final String packageName;
    public final String versionName;
    public final LocalDate updated;
    public final boolean factoryVersion;

    public WebViewPackage(String packageName, String versionName, LocalDate updated, boolean factoryVersion) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.updated = updated;
        this.factoryVersion = factoryVersion;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false without reaching the cast.
        if (!(other instanceof WebViewPackage)) {
            return false;
        }
        WebViewPackage that = (WebViewPackage) other;
        // Every field is compared, so packageName, versionName and updated must be non-null on
        // this side; the same four fields feed hashCode, so equal packages get equal hashes.
        return packageName.equals(that.packageName) && versionName.equals(that.versionName) && updated.equals(that.updated)
                && factoryVersion == that.factoryVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, versionName, updated, factoryVersion);
    }

    @Override
    public String toString() {
        return "WebViewPackage(packageName=" + packageName + ", versionName=" + versionName + ", updated=" + updated
                + ", factoryVersion=" + factoryVersion + ")";
    }
}
