package unnamed;

/** Stand-in for Compose modifier helpers under the name the files use (Modifier.fillMaxWidth(), Modifier.height). */
public final class CharValues {
    private CharValues() {
    }

    public static final StrokeStyle fillWidth = SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY);

    public static StrokeStyle height(StrokeStyle modifier, float dp) {
        return SizeModifiers.height(modifier, dp);
    }

    /** androidx activity's ComponentActivity.enableEdgeToEdge(statusBarStyle, navigationBarStyle). */
    public static void enableEdgeToEdge(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        EdgeToEdgeBase.enable(activity, statusBarStyle, navigationBarStyle);
    }
}
