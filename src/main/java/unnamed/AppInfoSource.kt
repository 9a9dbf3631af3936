package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/** Looks up the label an app shows, by package name. */
interface LabelLookup {
    fun label(packageName: String): String

    /** The same lookup under the name some callers give it. */
    fun lookup(packageName: String): Any? = label(packageName)
}

/**
 * The installed-apps inventory as the app's hub builds it, read from PackageManager.getInstalledApplications(): one
 * [InstalledApp] per installed package other than this app, with its flags, its installer (user
 * apps) and, for the [trackedPackages] (the app stores whose signing keys are known), the
 * SHA-256 digests of its signing certificates. The list is read once and kept until [reset];
 * a failed read is not kept. Labels are looked up on demand and kept in [labels].
 *
 * The checks call the same read and lookups under several names (load, installedApps, readAll,
 * listInstalled, ...; label, labelOf, labelFor, ...). The checks that name it LabelResolver see it
 * through that interface.
 */
class AppInfoSource(context: Context, trackedPackages: Set<*>) : LabelResolver, LabelLookup {
    @JvmField val context: Context = context
    @JvmField val packageManager: PackageManager = context.packageManager
    @JvmField val trackedPackages: Set<*> = trackedPackages

    /** Labels looked up so far, by package name. */
    @JvmField val labels: MutableMap<String, String> = ConcurrentHashMap()

    /** The root manager's version, set by the hub when it connects; shown by checks that name it. */
    @JvmField @Volatile var rootVersion: String? = null

    /** Keeps the app list read by [load]; the hub clears it between scans. */
    @JvmField val cache = PropertyRule(3.toByte())

    /** The installed apps, read once; a failed read is tried again on the next call. */
    @Suppress("UNCHECKED_CAST")
    override fun load(): InstalledAppsResult<List<InstalledApp>> = cache.read { readInventory() } as InstalledAppsResult<List<InstalledApp>>

    /** Drops the kept app list and labels, so the next call reads them again. */
    fun reset() {
        synchronized(cache.lock) { cache.cached = null }
        labels.clear()
    }

    override fun installedApps() = load()
    fun readAll() = load()
    fun read() = load()
    fun listInstalled() = load()
    fun readInstalledApps() = load()
    fun getInstalledApps() = load()
    fun loadApps() = load()

    fun readApps() = load()

    /** The inventory under the name the hub's status loader reads it by (PackageListLoader kind 6). */
    fun snapshot() = load()

    /**
     * Reads the inventory afresh (the read behind [load]). ActionTask kind 9 reads the same list but
     * without each app's installer, which InstalledByAppCheck and the install-source rows need.
     */
    private fun readInventory(): InstalledAppsResult<List<InstalledApp>> {
        val source = ProbeLabel("PackageManager.getInstalledApplications()", null)
        return try {
            val own = context.packageName
            val apps = packageManager.getInstalledApplications(0)
                .filter { it.packageName != own }
                .map { info -> toInstalledApp(info) }
            AppList(apps, source)
        } catch (e: SecurityException) {
            Failed(source, "access denied: ${e.message}")
        } catch (e: LinkageError) {
            Unavailable(source, "${e.javaClass.simpleName}: ${e.message}")
        } catch (e: Exception) {
            Failed(source, "${e.javaClass.simpleName}: ${e.message}")
        }
    }

    private fun toInstalledApp(info: ApplicationInfo): InstalledApp {
        val system = info.flags and ApplicationInfo.FLAG_SYSTEM != 0
        val packageName = info.packageName
        // System apps get no label, installer or signing digests here; their labels are looked
        // up on demand.
        return InstalledApp(
            packageName, system, info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            if (system) null else resolveLabel(packageName), info.targetSdkVersion, info.enabled, info.uid,
            info.flags and ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC != 0,
            if (system) null else installerOf(packageName),
            if (!system && trackedPackages.contains(packageName)) entriesOf(packageName) else null,
        )
    }

    /** The package recorded as the installer of [packageName], or null when none is or it can't be read. */
    fun installerOf(packageName: String): String? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(packageName)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * The lower-case hex SHA-256 digests of the certificates [packageName] is signed with, or
     * null when they can't be read.
     */
    fun entriesOf(packageName: String): Set<String>? = try {
        @Suppress("DEPRECATION")
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        val info = packageManager.getPackageInfo(packageName, flags)
        PackageQuery.getSigners(info).mapTo(LinkedHashSet()) { signature ->
            MessageDigest.getInstance("SHA-256").digest((signature as android.content.pm.Signature).toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
    } catch (e: Exception) {
        null
    }

    /** The label [packageName] shows, trimmed; its package name when it has none or isn't installed. */
    fun resolveLabel(packageName: String): String = labels.getOrPut(packageName) {
        try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            packageManager.getApplicationLabel(info).toString().trim().ifBlank { packageName }
        } catch (e: Exception) {
            packageName
        }
    }

    override fun label(packageName: String) = resolveLabel(packageName)
    fun labelOf(packageName: String) = resolveLabel(packageName)
    override fun labelFor(packageName: String) = resolveLabel(packageName)
    fun getLabel(packageName: String) = resolveLabel(packageName)
    fun displayName(packageName: String) = resolveLabel(packageName)
    fun rawLabel(packageName: String) = resolveLabel(packageName)
}

/** Apps the inventory knows by package name: the app stores whose signing keys Droynis knows. */
object KnownApps {
    @JvmField val table: Map<String, StoreSpec> = StoreSignatureVerifier.storeInfoByPackage
}
