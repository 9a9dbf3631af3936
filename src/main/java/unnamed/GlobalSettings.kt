package unnamed

/**
 * Reads a device setting by key as a read result: the value (null when unset) with the table it was
 * read from, a failure when the read is refused, or unavailable when this Android lacks the API.
 * [read] picks the table the key lives in (Settings.Global, Secure or System); [global], [secure]
 * and [system] read one table. The reads are SettingsResolver's: a refused read, or a key that
 * Android 17 hides from apps, is read again through the privileged route of [rule] (Droynis'
 * Shizuku shell or the root tier) when one is connected. [resolverHolder] holds the ContentResolver.
 */
class GlobalSettings(
    @JvmField val resolverHolder: Prefs,
    @JvmField val rule: PropertyRule,
) {
    private val resolver = SettingsResolver(3, resolverHolder, SettingsResolver(3, rule.shizukuClient, rule.rootHost))

    fun read(key: String): InstalledAppsResult<String?> = when {
        key in SECURE_KEYS -> secure(key)
        key in SYSTEM_KEYS -> system(key)
        else -> global(key)
    }

    fun global(key: String): InstalledAppsResult<String?> = resolver.getGlobalSetting(key)

    fun secure(key: String): InstalledAppsResult<String?> = resolver.getSecureSetting(key)

    /** [secure] under the name HiddenAppsCheck uses. */
    fun readSecure(key: String): InstalledAppsResult<String?> = secure(key)

    fun system(key: String): InstalledAppsResult<String?> = resolver.getSystemSetting(key)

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
