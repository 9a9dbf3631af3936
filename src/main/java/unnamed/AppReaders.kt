package unnamed

import android.app.AppOpsManager
import android.app.admin.DeviceAdminInfo
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Process
import android.view.accessibility.AccessibilityManager

/** The label of [packageName] through a label lookup (a LabelLookup or a one-argument function), else the package name. */
internal fun labelThrough(labels: Any?, packageName: String): String = when (labels) {
    is LabelLookup -> labels.label(packageName)
    is kotlin.jvm.functions.Function1<*, *> -> (labels as kotlin.jvm.functions.Function1<String, Any?>).invoke(packageName) as String
    else -> packageName
}

/** Runs [read], turning the exceptions a platform call throws into a failed or unsupported read. */
internal inline fun <T> guardedRead(source: EvidenceSource, read: () -> InstalledAppsResult<T>): InstalledAppsResult<T> = try {
    read()
} catch (e: SecurityException) {
    Failed(source, "access denied: ${e.message}")
} catch (e: LinkageError) {
    Unavailable(source, "${e.javaClass.simpleName}: ${e.message}")
} catch (e: Exception) {
    Failed(source, "${e.javaClass.simpleName}: ${e.message}")
}

/**
 * The active device admins, one [AdminInfo] per app, read from DevicePolicyManager (ActionTask
 * kind 8) and kept in [cache] until the hub clears it. [read] and [activeAdmins] are the same read.
 */
class SettingsProbe(@JvmField val context: Context, @JvmField val labelLoader: Any?) {
    @JvmField val cache = PropertyRule(3.toByte())

    @Suppress("UNCHECKED_CAST")
    fun read(): InstalledAppsResult<List<AdminInfo>> = cache.read(
        ActionTask(0, this, SettingsProbe::class.java, "read", "read()Ljava/lang/Object;", 0, 8.toByte())) as InstalledAppsResult<List<AdminInfo>>

    fun activeAdmins() = read()

    /** The admin component's declared policies, or null when they can't be read. */
    fun adminInfo(component: ComponentName): DeviceAdminInfo? = try {
        val resolve = ResolveInfo()
        resolve.activityInfo = context.packageManager.getReceiverInfo(component, PackageManager.GET_META_DATA)
        DeviceAdminInfo(context, resolve)
    } catch (e: Exception) {
        null
    }

    companion object {
        /** Whether any of the components uses [policy]; null when one of them couldn't be read and none uses it. */
        @JvmStatic
        fun usesPolicy(policy: Int, infos: List<*>): Boolean? {
            if (infos.any { it is DeviceAdminInfo && it.usesPolicy(policy) }) return true
            return if (infos.any { it == null }) null else false
        }
    }
}

/**
 * The app's readers behind MotionEventHolder (a merged name; the hub builds it as [DataProvider]):
 * the apps with an enabled accessibility service, and whether this app holds usage access.
 */
object AppReaders {
    /** The apps with an enabled accessibility service, each once, in the order the system lists them. */
    @JvmStatic
    fun enabledAccessibilityApps(holder: MotionEventHolder): InstalledAppsResult<List<AppRef>> {
        val source = ProbeLabel("AccessibilityManager.getEnabledAccessibilityServiceList()", null)
        val manager = (holder.context as Context).getSystemService(AccessibilityManager::class.java)
            ?: return Unavailable(source, "no AccessibilityManager service")
        return guardedRead(source) {
            val packages = manager.getEnabledAccessibilityServiceList(-1)
                .mapNotNull { it.resolveInfo?.serviceInfo?.packageName }
                .distinct()
            AppList(packages.map { AppRef(it, labelThrough(holder.labels, it)) }, source)
        }
    }

    /** Whether this app may read the usage history: the GET_USAGE_STATS app-op, or its permission where the op is left at default. */
    @JvmStatic
    fun usageAccess(holder: MotionEventHolder): InstalledAppsResult<Boolean> {
        val source = ProbeLabel("AppOpsManager GET_USAGE_STATS for this app", null)
        val appContext = holder.context as Context
        val manager = appContext.getSystemService(AppOpsManager::class.java)
            ?: return Unavailable(source, "no AppOpsManager service")
        return guardedRead(source) {
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                manager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), appContext.packageName)
            } else {
                @Suppress("DEPRECATION")
                manager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), appContext.packageName)
            }
            val granted = mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT &&
                appContext.checkSelfPermission("android.permission.PACKAGE_USAGE_STATS") == PackageManager.PERMISSION_GRANTED
            AppList(granted, source)
        }
    }
}

/**
 * The readers the app's hub builds by kind (1 and 4 with a label lookup, 7 with the privilege
 * rule, 5 and 6 with the context alone); each is a MotionEventHolder, whose reads are in [AppReaders].
 */
class DataProvider : MotionEventHolder {
    @JvmField val kind: Byte

    /** [helper] is the label lookup, or the privilege rule when it is a PropertyRule. */
    constructor(context: Context, helper: Any?, kind: Byte) :
        super(context, if (helper is PropertyRule) null else helper, if (helper is PropertyRule) helper else null) {
        this.kind = kind
    }

    constructor(context: Context, kind: Byte) : super(context, null, null) {
        this.kind = kind
    }
}
