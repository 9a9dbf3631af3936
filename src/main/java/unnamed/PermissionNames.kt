package unnamed

/** PermissionCheckCoroutine's background block: PackageListLoader (kind 0 closes the root shell). */
typealias PermissionCheckCoroutine2 = PackageListLoader

/** The root route's status with the checks it enables, as checkPermission returns it (PackageListLoader kind 2). */
typealias PermissionResult = StatusResult

/** The root route's status. */
typealias PermissionStatus = SuStatus
