/*
 * Reads which packages hold the default SMS and dialer roles, wrapping each platform call in
 * guardedRead with a ProbeLabel that names the call as the evidence source.
 */
package unnamed

import android.content.Context
import android.provider.Telephony
import android.telecom.TelecomManager

/** The apps holding the default SMS and phone roles (null when none does). */
class RoleHolders(@JvmField val context: Context) {
    fun smsHolder(): InstalledAppsResult<String?> {
        val source = ProbeLabel("Telephony.Sms.getDefaultSmsPackage()", null)
        return guardedRead(source) { AppList(Telephony.Sms.getDefaultSmsPackage(context), source) }
    }

    fun phoneHolder(): InstalledAppsResult<String?> {
        val source = ProbeLabel("TelecomManager.getDefaultDialerPackage()", null)
        // A missing telecom service gives Unavailable before any read and never reaches
        // guardedRead.
        val manager = context.getSystemService(TelecomManager::class.java)
            ?: return Unavailable(source, "no TelecomManager service")
        return guardedRead(source) { AppList(manager.defaultDialerPackage, source) }
    }
}
