package unnamed;

import java.util.List;
import java.util.Map;

/** The USB functions a default configuration turns on when the phone is unlocked. */
public final class UsbFunctions {
    /** No data transfer (charging only), the default when no function is set. */
    public static final UsbDefault DEFAULT = new UsbDefault("No data transfer", true);

    static final Map names = CollectionCapacity.mapOf(new PairValue("none", "No data transfer"),
            new PairValue("mtp", "File transfer"), new PairValue("ptp", "PTP"), new PairValue("rndis", "USB tethering"),
            new PairValue("ncm", "USB tethering"), new PairValue("midi", "MIDI"), new PairValue("uvc", "Webcam"),
            new PairValue("accessory", "Accessory"), new PairValue("audio_source", "Audio source"), new PairValue("adb", "ADB"));

    private UsbFunctions() {
    }

    /**
     * The default these functions make: none (or only "none") is no data transfer; known functions
     * are named; an unknown one gives null.
     */
    public static UsbDefault parse(List functions) {
        StringBuilder label = new StringBuilder();
        for (Object item : functions) {
            String function = String.valueOf(item).trim();
            if (function.isEmpty() || function.equals("none")) {
                continue;
            }
            String name = (String) names.get(function);
            if (name == null) {
                return null;
            }
            if (label.indexOf(name) < 0) {
                label.append(label.length() == 0 ? "" : " + ").append(name);
            }
        }
        return label.length() == 0 ? DEFAULT : new UsbDefault(label.toString(), false);
    }

    /** A title line of the dump ("...:"), rather than a field. */
    public static boolean isHeader(String line) {
        String text = line.trim();
        return text.endsWith(":") && text.indexOf('=') < 0;
    }
}
