/*
 * Re-exports six CheckCategory constants as static fields under this name; they are the same enum
 * objects, so == comparisons with CheckCategory values hold.
 */
package unnamed;

/** The check categories under the name some checks use. */
public final class Category {
    public static final CheckCategory DEVICE_INTEGRITY = CheckCategory.DEVICE_INTEGRITY;
    public static final CheckCategory ACCESS_CONTROL = CheckCategory.ACCESS_CONTROL;
    public static final CheckCategory NETWORK = CheckCategory.NETWORK;
    public static final CheckCategory APPS = CheckCategory.APPS;
    public static final CheckCategory SUSPICIOUS_APPS = CheckCategory.SUSPICIOUS_APPS;
    public static final CheckCategory PRIVACY = CheckCategory.PRIVACY;

    private Category() {
    }
}
