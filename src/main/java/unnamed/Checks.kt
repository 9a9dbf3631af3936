package unnamed

/**
 * The check registry ([all]: every check of a scan, built from the session's readers, each check
 * id once), and small checks the compiled files call by this name (kotlin's Intrinsics,
 * require/check, range checks).
 */
object Checks {
    /** The registry, as Prefs.kt touches it before parsing stored check ids. */
    @JvmField
    val registry: (RootAccessManager) -> List<ResultProducer> = ::all

    /** Every registered check, reading through [hub]'s readers and privileged routes. */
    @JvmStatic
    fun all(hub: RootAccessManager): List<ResultProducer> {
        val context = hub.appContext
        val apps = hub.packageIndex
        val settings = hub.shizukuAccess
        val permissions = hub.systemCache
        val packages = hub.accessibilityCache
        val dumps = hub.executorStateA
        val root = hub.rootProvider
        val checks = ArrayList<ResultProducer>()
        // Device integrity
        checks += RestartTimeCheck()
        checks += SystemUpdateCheck(hub.sessionStore)
        for (kind in 0..1) checks += StorageCheck(ServiceHolder(context), kind.toByte())
        for (variant in 0..6) checks += RootIntegrityCheck(root, variant.toByte())
        // Access control and the settings-based checks
        checks += AdbAuthorizationTimeoutCheck(settings)
        for (mode in 0..12) checks += SettingCheck(settings, mode.toByte())
        checks += WirelessDebuggingKeystoreCheck(root)
        // Network
        checks += SystemCaCertificateCheck()
        for (variant in 0..2) checks += WifiCheck(dumps, variant.toByte())
        // Apps, privacy and suspicious apps
        for (kind in 0..3) checks += SecuritySettingsCheck(settings, apps, kind.toByte())
        for (variant in 0..4) checks += InstalledAppsCheck(apps, variant.toByte())
        checks += AppCommandCheck(permissions, apps)
        checks += AppPrivacyCheck(permissions, apps)
        checks += AppPrivacyCheck(apps, permissions)
        checks += AppScanningCheck(settings)
        checks += AppSystemPermissionsCheck(permissions, apps)
        checks += BackgroundLocationCheck(permissions, apps)
        checks += BuiltInNameSpoofCheck(apps)
        checks += InstalledByAppCheck(apps)
        checks += DebugSignedAppsCheck(packages, apps)
        checks += GooglePlayServicesCheck(packages)
        checks += HiddenAppsCheck(packages, apps, hub.labelProvider, hub.labelResolver, settings)
        checks += HiddenAppScreenCheck(packages, apps, hub.policyProvider)
        checks += FullScreenAlertCheck(dumps, apps, permissions)
        checks += HiddenBackgroundAppsCheck(dumps, packages, apps)
        checks += SmsCallContactsAccessCheck(dumps, apps, RoleHolders(context))
        checks += ShizukuPermissionCheck(permissions, apps, ObjectHolder(hub.shellProvider))
        checks += ScreenCaptureCheck(dumps, apps)
        checks += FrameworkCheck(root, apps)
        // AuditCheck's kinds
        checks += AuditCheck(MotionEventHolder(context, apps, hub.identityProvider), apps)
        checks += AuditCheck(ContextHolder(context), apps)
        checks += AuditCheck(BatteryOptimizationReader(context), apps)
        checks += AuditCheck(ContextHolder(context), ContextHolder(context))
        checks += AuditCheck(dumps, hub.executorState)
        checks += AuditCheck(hub.executorState, settings)
        checks += AuditCheck(root, ContextHolder(context))
        checks += AuditCheck(dumps, AdvancedProtectionReader(context))
        checks += AuditCheck(dumps, apps)
        checks += AuditCheck(settings, probe(hub, 11, "canAddUsers"))
        checks += AuditCheck(dumps, probe(hub, 5, "supportedSensorToggles"))
        // SecurityCheck.kt's checks and the device-integrity checks that read DeviceEnvironment
        checks += AppsThirdPartyKeyboardCheck(MotionEventHolder(context, apps, hub.identityProvider))
        checks += DeviceIntegrityStorageEncryptionCheck(hub.labelResolver)
        checks += DeviceIntegrityStrongboxCheck(KeystoreProbe(context))
        checks += NetworkTetheringCheck(hub.eventRecorder)
        checks += AppsMultiUserCheck(hub.eventRecorder)
        checks += DeviceIntegritySelinuxCheck(hub.identityProvider)
        checks += BootloaderLockCheck(apps)
        checks += ChipFlawCheck(ScreenLockReader(context))
        checks += BootPropertiesCheck(hub.identityProvider)
        // SettingsAuditCheck's variants that read no ActionTask probe (variant 6 has no AppOpsCheckSpec in the tree)
        checks += SettingsAuditCheck(hub.accessibilityCache, apps, ObjectHolder(context))
        checks += SettingsAuditCheck(hub.labelResolver, hub.eventRecorder, apps)
        checks += SettingsAuditCheck(settings, apps, PackageResolver(context))
        checks += SettingsAuditCheck(hub.accessibilityCache, apps, MotionEventHolder(context, apps, hub.identityProvider))
        // SettingsAuditCheck's variants that read ActionTask probes (the Hotspot 2.0 vendor switch only on Samsung)
        checks += SettingsAuditCheck(dumps, probe(hub, 0, "rootUsbFunctions"), probe(hub, 1, "shizukuUsbFunctions"))
        checks += SettingsAuditCheck(dumps, probe(hub, 2, "rootHotspotConfig"), settings)
        checks += SettingsAuditCheck(dumps, hub.samsungProvider, probe(hub, 3, "hasPasspoint"))
        checks += SettingsAuditCheck(dumps, apps, probe(hub, 4, "hasPrintPlugins"))
        return checks
    }

    /** A probe of [hub] that a check invokes for one reading: one of ActionTask's data kinds bound to the hub. */
    private fun probe(hub: RootAccessManager, kind: Int, name: String): Action =
        ActionTask(0, hub, RootAccessManager::class.java, name, "$name()Ljava/lang/Object;", 0, kind.toByte())

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun compare(first: Int, second: Int): Int = first.compareTo(second)

    /** AbstractList.checkRangeIndexes. */
    @JvmStatic
    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    /** check(false) with a message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
