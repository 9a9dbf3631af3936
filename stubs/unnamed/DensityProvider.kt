// Stand-in for Compose's Density under the name the files use (LayoutScope extends it). DeviceEnvironment, which
// also merges androidx.window's density helper, overrides the two members below.
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import java.util.Locale

interface DensityProvider {
    /** The display density of [context]'s resources (androidx.window's density helper). */
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /** The layout direction of the default locale. */
    fun getLayoutDirection(): LayoutDirection =
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl
        else LayoutDirection.Ltr
}
