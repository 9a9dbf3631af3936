/*
 * Value object for a network link: a connected flag, a MAC state and an optional network id. Its
 * equality and hash cover all three fields.
 */
package unnamed;

public final class Connection {
    public final boolean connected;
    public final MacState mac;
    public final Integer networkId;

    public Connection(boolean z, MacState macState, Integer num) {
        this.connected = z;
        this.mac = macState;
        this.networkId = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Connection) {
            Connection connection = (Connection) obj;
            if (this.connected != connection.connected) {
                return false;
            }
            // The MAC state is compared by reference (==), not with equals. The nullable network
            // id goes through Compare.areEqual.
            return this.mac == connection.mac && Compare.areEqual(this.networkId, connection.networkId);
        }
        return false;
    }

    public final int hashCode() {
        // Calls mac.hashCode(), so mac must be non-null. A null networkId adds 0, so a Connection
        // with no id hashes to exactly this partial value.
        int hash = (this.mac.hashCode() + (Boolean.hashCode(this.connected) * 31)) * 31;
        Integer num = this.networkId;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Connection(connected=" + this.connected + ", mac=" + this.mac + ", networkId=" + this.networkId + ')';
    }
}
