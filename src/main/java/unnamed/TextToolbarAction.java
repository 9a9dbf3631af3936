/*
 * Toolbar text actions, each pairing an icon object with a label string id and a drawable
 * attribute id.
 */
package unnamed;

import android.os.Build;

public enum TextToolbarAction {
    Cut(CommonUi.cut, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(CommonUi.copy, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(CommonUi.paste, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(CommonUi.selectAll, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill has no drawable attribute (0), and on SDK O or lower it uses a separate label id
     * instead of the platform string.
     */
    Autofill(CommonUi.autofill, Build.VERSION.SDK_INT <= Build.VERSION_CODES.O ? 2131296271 : android.R.string.autofill, 0);

    public final Object icon;
    public final int iconResId;
    public final int labelResId;

    TextToolbarAction(Object icon, int labelResId, int iconResId) {
        this.icon = icon;
        this.labelResId = labelResId;
        this.iconResId = iconResId;
    }
}
