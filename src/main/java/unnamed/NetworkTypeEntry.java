/*
 * An immutable preferred-network-mode entry that is compared by value, so two entries are equal
 * only when their label and their 2G flag both match.
 */
package unnamed;

import java.util.Objects;

/** One preferred-network-mode code: its label and whether it lets the phone use 2G. */
public final class NetworkTypeEntry {
    public final String label;
    public final boolean allows2G;

    public NetworkTypeEntry(String label, boolean allows2G) {
        this.label = label;
        this.allows2G = allows2G;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test gives false for null or any other type before the casts run.
        return other instanceof NetworkTypeEntry && label.equals(((NetworkTypeEntry) other).label) && allows2G == ((NetworkTypeEntry) other).allows2G;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, allows2G);
    }

    @Override
    public String toString() {
        return "NetworkTypeEntry(label=" + label + ", allows2G=" + allows2G + ")";
    }
}
