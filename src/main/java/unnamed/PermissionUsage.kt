package unnamed

/** One permission group of the permission-usage scan: the user apps that request its permission, by label. */
data class PermissionUsage(@JvmField val group: PermissionGroup, @JvmField val apps: List<AppRef>)

/**
 * The permission-usage scan (PackageListLoader kind 7): how many user apps were scanned and, for
 * each PermissionGroup in order, the apps that request it.
 */
data class PackageScan(@JvmField val userAppCount: Int, @JvmField val usages: List<PermissionUsage>)
