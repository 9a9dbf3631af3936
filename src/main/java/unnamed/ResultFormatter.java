/*
 * Turns a read setting into display text, with the conversion chosen by the kind byte fixed at
 * construction and switched on at every j call.
 */
package unnamed;

/**
 * The settings audits' formatters, selected by kind: 17 Samsung's Hotspot 2.0 setting ("0"/"2" off,
 * "1"/"3" on, anything else as read); 24 whether print plugins are installed.
 */
public final class ResultFormatter implements xc0 {
    public final byte kind;

    public ResultFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 17: {
                String raw = (String) value;
                if (raw == null) {
                    return "(not set)";
                }
                // Matching uses the trimmed text, so " 1 " gives "on (1)", but an unmatched value
                // comes back untrimmed.
                switch (raw.trim()) {
                    case "0":
                    case "2":
                        return "off (" + raw.trim() + ")";
                    case "1":
                    case "3":
                        return "on (" + raw.trim() + ")";
                    default:
                        return raw;
                }
            }
            case 24:
                // Null, false or any non-Boolean value shows as "none".
                return Boolean.TRUE.equals(value) ? "yes" : "none";
            default:
                // An unknown kind fails only when j is called, not at construction.
                throw new IllegalArgumentException("ResultFormatter kind " + kind);
        }
    }
}
