package unnamed;

import android.content.Context;

/** Stand-in for Compose's stringResource under the name the files use: reads the composition's LocalContext. */
public class ModifierUtils {
    public static String stringResource(int id, r80 composer) {
        return ((Context) composer.consume(ComposeView.LocalContext)).getString(id);
    }

    public static String stringResource(int id, Object[] args, r80 composer) {
        return ((Context) composer.consume(ComposeView.LocalContext)).getString(id, args);
    }


    // --- the app's label and component-list rules, merged under this name (see LabelText) ---

    public static String canonical(String label) {
        return LabelText.canonical(label);
    }

    public static java.util.List splitEntries(String setting) {
        return LabelText.splitEntries(setting);
    }


    // --- Compose's stringResource under the other names the screens use ---
    public static String resolve(int id, r80 composer) {
        return stringResource(id, composer);
    }

    public static String U(int id, r80 composer) {
        return stringResource(id, composer);
    }

    public static String V(int id, Object[] args, r80 composer) {
        return stringResource(id, args, composer);
    }

    public static String resourceString(int id, r80 composer) {
        return stringResource(id, composer);
    }
}
