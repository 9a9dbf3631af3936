/*
 * Builds, once at class load, a read-only map from each preferred network mode value to its label
 * and 2G flag.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The radio's preferred network modes by value (RILConstants NETWORK_MODE_*), with whether each includes 2G. */
public final class NetworkModeTable {
    /**
     * Keys are boxed Integers 0 to 33, one per label, so a lookup needs an Integer key; a value
     * outside that range gets null.
     */
    public static final Map byValue;

    private NetworkModeTable() {
    }

    static {
        LinkedHashMap modes = new LinkedHashMap();
        String[] labels = {
                "GSM/WCDMA (WCDMA preferred)", "GSM only", "WCDMA only", "GSM/WCDMA (auto)", "CDMA/EvDo (auto)",
                "CDMA without EvDo", "EvDo only", "Global (GSM/WCDMA/CDMA/EvDo)", "LTE/CDMA/EvDo", "LTE/GSM/WCDMA",
                "LTE/CDMA/EvDo/GSM/WCDMA", "LTE only", "LTE/WCDMA", "TD-SCDMA only", "TD-SCDMA/WCDMA",
                "LTE/TD-SCDMA", "TD-SCDMA/GSM", "LTE/TD-SCDMA/GSM", "TD-SCDMA/GSM/WCDMA", "LTE/TD-SCDMA/WCDMA",
                "LTE/TD-SCDMA/GSM/WCDMA", "TD-SCDMA/CDMA/EvDo/GSM/WCDMA", "LTE/TD-SCDMA/CDMA/EvDo/GSM/WCDMA", "5G only",
                "5G/LTE", "5G/LTE/CDMA/EvDo", "5G/LTE/GSM/WCDMA", "5G/LTE/CDMA/EvDo/GSM/WCDMA", "5G/LTE/WCDMA",
                "5G/LTE/TD-SCDMA", "5G/LTE/TD-SCDMA/GSM", "5G/LTE/TD-SCDMA/WCDMA", "5G/LTE/TD-SCDMA/GSM/WCDMA",
                "5G/LTE/TD-SCDMA/CDMA/EvDo/GSM/WCDMA"};
        // The modes that include GSM or CDMA (1xRTT), the 2G networks.
        java.util.Set with2G = SetFactory.setOf(0, 1, 3, 4, 5, 7, 8, 9, 10, 16, 17, 18, 20, 21, 22, 25, 26, 27, 30, 32, 33);
        // The loop index is both the mode value and the label's position, so the labels array must
        // stay in mode-value order; for example, value 1 maps to "GSM only" and is in with2G.
        for (int value = 0; value < labels.length; value++) {
            modes.put(value, new NetworkMode(labels[value], with2G.contains(value)));
        }
        // The unmodifiable view makes byValue reject put and remove, and nothing else holds the
        // backing map once the static block ends.
        byValue = Collections.unmodifiableMap(modes);
    }
}
