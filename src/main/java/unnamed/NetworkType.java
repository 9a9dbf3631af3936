/*
 * Lists six network kinds, in ordinal order from WIFI to OTHER.
 */
package unnamed;

public enum NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    VPN,
    BLUETOOTH,
    OTHER
}
