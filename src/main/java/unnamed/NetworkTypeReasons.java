package unnamed;

import java.util.Map;

/** TelephonyManager's reasons for allowed network types (ALLOWED_NETWORK_TYPES_REASON_*), by value. */
public final class NetworkTypeReasons {
    public static final Map names = CollectionCapacity.mapOf(new PairValue(0, "Network mode"), new PairValue(1, "Power saving"),
            new PairValue(2, "Carrier"), new PairValue(3, "Allow 2G"), new PairValue(4, "User restriction"));

    private NetworkTypeReasons() {
    }
}
