package unnamed;

/** Stand-in for Compose modifier helpers under the name the files use (Modifier.fillMaxWidth(), Modifier.height). */
public final class CharValues {
    private CharValues() {
    }

    /** A modifier node's invalidation (ActionDispatcher's library kind 8); a library internal not run here. */
    public static void C(ag node) {
        throw Unreached.call("CharValues.C");
    }

    public static final StrokeStyle fillWidth = SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY);

    public static StrokeStyle height(StrokeStyle modifier, float dp) {
        return SizeModifiers.height(modifier, dp);
    }

    /** androidx activity's ComponentActivity.enableEdgeToEdge(statusBarStyle, navigationBarStyle). */
    public static void enableEdgeToEdge(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        EdgeToEdgeBase.enable(activity, statusBarStyle, navigationBarStyle);
    }


    // --- the app-inventory checks' comparisons and age wording (see AgeText) ---

    /** compareBy(selectors). */
    public static java.util.Comparator comparingBy(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    /** maxOf(a, b): the greater, a on ties. */
    public static Comparable maxOf(Comparable first, Comparable second) {
        return first.compareTo(second) >= 0 ? first : second;
    }

    public static String formatTime(long age) {
        return AgeText.ago(age);
    }

    public static String formatAge(long age) {
        return AgeText.ago(age);
    }


    /** Composer.materialize(modifier) under its shrunk name. */
    public static StrokeStyle H(r80 composer, StrokeStyle modifier) {
        return modifier;
    }

    /** androidx core's bundleOf(pairs): each PairValue's first is the key, its second the value, put by its type. */
    public static android.os.Bundle i(PairValue[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (PairValue pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
