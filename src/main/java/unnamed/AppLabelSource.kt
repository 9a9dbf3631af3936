package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * Where the trusted-apps list takes its labels from (the view model's source; CoroutineTask kind 1
 * decodes each trusted package through [holder] into the state's trust details).
 */
class AppLabelSource(context: Context) {
    @JvmField
    val holder = AppLabelDecoder(context.applicationContext)
}

class AppLabelDecoder(private val context: Context) {
    /** The installed app's label, or null when the package is not installed. */
    fun decode(packageName: String): String? = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
