package unnamed

import android.content.Context

/**
 * The app's "settings" preferences, as ShareAction (preferenceStore) and NotificationScheduler
 * (settings) reach them: [preferences] is the SharedPreferences; [prefs] reads the schedule and
 * muted-check keys of the same file (Prefs kind 27).
 */
class PreferenceStore(context: Context) {
    @JvmField val preferences: Any? = context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)
    @JvmField val prefs = Prefs(context, 27.toByte())
}
