package unnamed;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/** The system properties the 2G check reads: the phone's default network mode(s) (ro.telephony.default_network). */
public final class NetworkModes {
    /** A setting key for one subscription's preferred network mode (group 1 is the subscription id). */
    public static final TextPattern pattern = new Pattern2("^preferred_network_mode(\\d+)$");

    static final String[] KEYS = {"ro.telephony.default_network"};

    private NetworkModes() {
    }

    /** The properties that are set, by name, read through android.os.SystemProperties. */
    public static ReadResult readProperties() {
        SourceInfo source = new SourceInfo("SystemProperties ro.telephony.default_network", null);
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            LinkedHashMap values = new LinkedHashMap();
            for (String key : KEYS) {
                String value = (String) get.invoke(null, key);
                if (value != null && !value.isEmpty()) {
                    values.put(key, value);
                }
            }
            return new ReadValue(values, source);
        } catch (ReflectiveOperationException e) {
            return new ReadUnavailable(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (LinkageError e) {
            return new ReadUnavailable(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (RuntimeException e) {
            return new ReadFailed(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
