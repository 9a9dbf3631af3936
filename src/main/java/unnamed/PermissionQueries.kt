package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/** The permissions one installed package asks for ([declared]) and the ones it holds ([granted]). */
class PermissionGrants(@JvmField val declared: Set<String>, @JvmField val granted: Set<String>) {
    override fun equals(other: Any?) = other is PermissionGrants && declared == other.declared && granted == other.granted
    override fun hashCode() = declared.hashCode() * 31 + granted.hashCode()
    override fun toString() = "PermissionGrants(declared=$declared, granted=$granted)"
}

/**
 * Which apps hold or declare given permissions, read from
 * PackageManager.getInstalledPackages(GET_PERMISSIONS) for every package other than this app. The
 * package list is read once and kept until [reset]; a failed read is not kept.
 *
 * query(permissions, property) gives the map package name -> the permissions among [permissions]
 * that [property] picks from the package's [PermissionGrants] (GrantedProperty and its other names
 * pick the granted ones, DeclaredProperty the declared ones); a package with none is left out.
 */
open class PermissionQueries(context: Context) {
    @JvmField val context: Context = context
    @JvmField val packageManager: PackageManager = context.packageManager

    /** Keeps the package list read by [grants]; the hub clears it between scans. */
    @JvmField val cache = PropertyRule(3.toByte())

    /** Every package's permissions, read once; a failed read is tried again on the next call. */
    @Suppress("UNCHECKED_CAST")
    fun grants(): InstalledAppsResult<Map<String, PermissionGrants>> =
        cache.read { readGrants() } as InstalledAppsResult<Map<String, PermissionGrants>>

    fun reset() {
        synchronized(cache.lock) { cache.cached = null }
    }

    private fun readGrants(): InstalledAppsResult<Map<String, PermissionGrants>> {
        val source = ProbeLabel("PackageManager.getInstalledPackages(GET_PERMISSIONS)", null)
        return try {
            val packages: List<PackageInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong()))
            } else {
                packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            }
            val own = context.packageName
            val map = LinkedHashMap<String, PermissionGrants>()
            for (info in packages) {
                if (info.packageName == own) continue
                val requested = info.requestedPermissions ?: emptyArray()
                val flags = info.requestedPermissionsFlags
                val granted = LinkedHashSet<String>()
                requested.forEachIndexed { index, permission ->
                    if (flags != null && index < flags.size && flags[index] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                        granted.add(permission)
                    }
                }
                map[info.packageName] = PermissionGrants(requested.toCollection(LinkedHashSet()), granted)
            }
            AppList(map, source)
        } catch (e: SecurityException) {
            Failed(source, "access denied: ${e.message}")
        } catch (e: LinkageError) {
            Unavailable(source, "${e.javaClass.simpleName}: ${e.message}")
        } catch (e: Exception) {
            Failed(source, "${e.javaClass.simpleName}: ${e.message}")
        }
    }

    /** Package name -> the permissions among [permissions] that [property] picks, for each package with any. */
    fun query(permissions: Set<*>, property: PropertyBase): InstalledAppsResult<Map<String, Set<String>>> =
        when (val read = grants()) {
            is AppList -> {
                val result = LinkedHashMap<String, Set<String>>()
                for ((packageName, state) in read.value) {
                    @Suppress("UNCHECKED_CAST")
                    val picked = (property.get(state) as Set<String>).filterTo(LinkedHashSet()) { it in permissions }
                    if (picked.isNotEmpty()) result[packageName] = picked
                }
                AppList(result, read.source)
            }
            is Unavailable -> read
            is Failed -> read
        }

    fun queryPermission(permissions: Set<*>, property: PropertyBase) = query(permissions, property)
    fun queryPermissions(permissions: Set<*>, property: PropertyBase) = query(permissions, property)
    fun findAppsHolding(permissions: Set<*>, property: PropertyBase) = query(permissions, property)
}

/** The permission reader as the app's hub builds it: see [PermissionQueries]. */
class PackageQuery2(context: Context) : PermissionQueries(context)
