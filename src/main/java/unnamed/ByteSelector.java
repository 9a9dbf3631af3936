package unnamed;

/** Evidence value formatters selected by kind. */
public final class ByteSelector implements xc0 {
    public final byte kind;

    public ByteSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 7:
                // Time since restart, to the second.
                return CheckTimings.formatMillis(s50.of(s50.inWhole(((CheckTimings) value).millis, kotlin.time.DurationUnit.SECONDS), kotlin.time.DurationUnit.SECONDS));
            case 5:
                // A yes/no answer, such as whether a screen lock is set.
                return ((Boolean) value) ? "yes" : "no";
            case 12:
                // A switch, such as Magisk's Zygisk default.
                return ((Boolean) value) ? "on" : "off";
            case 15:
                // The saved-network parse of a Wi-Fi dump, for the versions with a security-params list.
                return SavedNetworkParser.parseSavedNetworks((String) value, false);
            case 16:
                // The same for Android 11, whose dump may lack the list for enterprise networks.
                return SavedNetworkParser.parseSavedNetworks((String) value, true);
            case 17:
            case 18:
                // The true/false text a key=value match captured.
                return ((pv0) value).a().get(1);
            default:
                throw new IllegalArgumentException("ByteSelector kind " + kind);
        }
    }
}
