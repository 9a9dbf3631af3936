package unnamed

import android.content.ContentResolver
import android.provider.Settings

/**
 * Reads a device setting by key as a read result: the value (null when unset) with the table it was
 * read from, a failure when the read is refused, or unavailable when this Android lacks the API.
 * [read] picks the table the key lives in (Settings.Global, Secure or System); [global], [secure]
 * and [system] read one table. [resolverHolder] holds the ContentResolver; [rule], if any, is the privileged
 * route (Shizuku or root) that the settings runner consults for settings Android hides from apps.
 */
class GlobalSettings(
    @JvmField val resolverHolder: Prefs,
    @JvmField val rule: PropertyRule?,
) {
    fun read(key: String): InstalledAppsResult<String?> = when {
        key in SECURE_KEYS -> secure(key)
        key in SYSTEM_KEYS -> system(key)
        else -> global(key)
    }

    fun global(key: String): InstalledAppsResult<String?> =
        readTable("Settings.Global", key) { resolver -> Settings.Global.getString(resolver, key) }

    fun secure(key: String): InstalledAppsResult<String?> =
        readTable("Settings.Secure", key) { resolver -> Settings.Secure.getString(resolver, key) }

    /** [secure] under the name HiddenAppsCheck calls it by. */
    fun readSecure(key: String): InstalledAppsResult<String?> = secure(key)

    fun system(key: String): InstalledAppsResult<String?> =
        readTable("Settings.System", key) { resolver -> Settings.System.getString(resolver, key) }

    private inline fun readTable(
        table: String,
        key: String,
        get: (ContentResolver) -> String?,
    ): InstalledAppsResult<String?> {
        val source = EvidenceSource("$table \"$key\"")
        return try {
            AppList(get(resolverHolder.value as ContentResolver), source)
        } catch (e: SecurityException) {
            Failed(source, "access denied: ${e.message}")
        } catch (e: LinkageError) {
            Unavailable(source, "${e.javaClass.simpleName}: ${e.message}")
        } catch (e: Exception) {
            Failed(source, "${e.javaClass.simpleName}: ${e.message}")
        }
    }

    companion object {
        /** Keys Android documents in Settings.Secure. */
        @JvmField
        val SECURE_KEYS: Set<String> = setOf(
            "always_on_vpn_app", "always_on_vpn_lockdown",
            "assistant", "voice_interaction_service", "assist_structure_enabled", "assist_screenshot_enabled",
            "credential_service", "credential_service_primary",
            "enabled_notification_listeners", "enabled_accessibility_services",
            "selected_spell_checker", "spell_checker_enabled",
            "default_input_method", "enabled_input_methods", "autofill_service",
            "backup_enabled", "clipboard_show_access_notifications", "lock_screen_show_notifications",
            "lock_screen_allow_private_notifications", "lockscreen_show_controls",
            "lockscreen_allow_trivial_controls", "lockscreen_show_wallet", "notification_history_enabled",
        )

        /** Keys Android documents in Settings.System. */
        @JvmField
        val SYSTEM_KEYS: Set<String> = setOf("screen_off_timeout", "show_password")
    }
}
