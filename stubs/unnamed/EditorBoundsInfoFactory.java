package unnamed;

/** Stand-in for the platform EditorBoundsInfo.Builder factory under the name PlatformApiHelper uses. */
public final class EditorBoundsInfoFactory {
    private EditorBoundsInfoFactory() {
    }

    public static android.view.inputmethod.EditorBoundsInfo.Builder builder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }
}
