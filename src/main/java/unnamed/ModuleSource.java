package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Where the scan finds the Google Play system update (mainline) version: the module metadata
 * package, read through the app's context.
 */
public final class ModuleSource {
    /**
     * The module metadata packages in the order they are tried: Google's, which carries the
     * Google Play system update date in its version name, then AOSP's.
     */
    public static final List<String> MODULE_PACKAGES = java.util.Collections.unmodifiableList(
            java.util.Arrays.asList("com.google.android.modulemetadata", "com.android.modulemetadata"));

    public final Context context;

    public ModuleSource(Context context) {
        this.context = context;
    }
}
