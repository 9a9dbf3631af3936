package unnamed

/** The settings keys that Android 17 (API 37) hides from apps: read them through a privileged route. */
object ul1 {
    @JvmField
    val a: Set<*> = Formatting.developerSettingKeys
}
