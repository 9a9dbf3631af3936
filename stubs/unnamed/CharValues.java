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
}
