/*
 * Immutable value describing hotspot settings: an int security type, a password flag, an
 * auto-shutdown flag, a timeout in a long and a nullable Integer of minutes. The equals, hashCode
 * and toString methods each cover all five fields. Equal instances therefore always hash alike.
 */
package unnamed;

public final class Hotspot {

    public final int securityType;
    public final boolean hasPassword;
    public final boolean autoShutdown;
    public final long shutdownTimeoutMillis;
    public final Integer samsungDefaultMinutes;

    public Hotspot(int securityType, boolean hasPassword, boolean autoShutdown, long shutdownTimeoutMillis, Integer num) {
        this.securityType = securityType;
        this.hasPassword = hasPassword;
        this.autoShutdown = autoShutdown;
        this.shutdownTimeoutMillis = shutdownTimeoutMillis;
        this.samsungDefaultMinutes = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hotspot)) {
            return false;
        }
        Hotspot hotspot = (Hotspot) obj;
        // The four primitive fields are compared with ==. Only the nullable Integer goes through
        // Compare.areEqual, so two null minute values count as equal.
        return this.securityType == hotspot.securityType && this.hasPassword == hotspot.hasPassword && this.autoShutdown == hotspot.autoShutdown && this.shutdownTimeoutMillis == hotspot.shutdownTimeoutMillis && Compare.areEqual(this.samsungDefaultMinutes, hotspot.samsungDefaultMinutes);
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them: securityType, then hasPassword,
        // autoShutdown and shutdownTimeoutMillis, each step with multiplier 31.
        int hash = Strings.mixLong(HashCombiner.mixBoolean(HashCombiner.mixBoolean(Integer.hashCode(this.securityType) * 31, 31, this.hasPassword), 31, this.autoShutdown), 31, this.shutdownTimeoutMillis);
        Integer num = this.samsungDefaultMinutes;
        // A null minutes value adds 0. Two instances that differ only in null versus a minutes
        // value whose hash is 0 therefore hash alike but are not equal.
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Hotspot(securityType=" + this.securityType + ", hasPassword=" + this.hasPassword + ", autoShutdown=" + this.autoShutdown + ", shutdownTimeoutMillis=" + this.shutdownTimeoutMillis + ", samsungDefaultMinutes=" + this.samsungDefaultMinutes + ')';
    }
}
