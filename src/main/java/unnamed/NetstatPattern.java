/*
 * A regex that captures hex local and remote addresses and ports, a two-hex-digit state, and a
 * later decimal field.
 */
package unnamed;

public abstract class NetstatPattern {
    public static final Pattern2 LINE_PATTERN = new Pattern2("^\\s*\\d+:\\s+([0-9A-Fa-f]{8}|[0-9A-Fa-f]{32}):([0-9A-Fa-f]{4})\\s+([0-9A-Fa-f]{8}|[0-9A-Fa-f]{32}):([0-9A-Fa-f]{4})\\s+([0-9A-Fa-f]{2})\\s+\\S+\\s+\\S+\\s+\\S+\\s+(\\d+)\\b.*$");
}
