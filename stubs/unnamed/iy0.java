package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlinx's systemProp(name, default, min, max) under its shrunk name: C reads a long system property. */
public final class iy0 {
    private iy0() {
    }

    public static long C(String propertyName, long defaultValue, long minValue, long maxValue) {
        String value;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + '\'');
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + '\'');
        }
        return parsed;
    }

    // ComposeSupport's names: B is Updater.set (a node setter with its value), x the step after the key hash
    // (nothing is left to do here), A rememberSaveable; a caches the Person icon ComposeSupport builds.
    public static fc0 a;

    public static void B(zo setter, r80 composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void x(r80 composer) {
    }

    public static Object A(Object[] inputs, Object saver, Function0 init, r80 composer, int changed) {
        return NodeUpdater.rememberSaveable(inputs, init, composer, changed);
    }
}
