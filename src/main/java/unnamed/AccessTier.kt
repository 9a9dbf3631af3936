package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The access-tier section's reads on the view model (c00.a): the Shizuku and root routes' status as
 * the status loader reads them (PackageListLoader kinds 3 and 2, without asking su), kept as the
 * state's serviceStatus and rootStatus; and Shizuku's permission prompt.
 */
fun Container.loadAccessStatus() {
    Scopes.viewModelScope(this).launch(Dispatchers.IO) {
        val enabled = manager.enabledCheckIds()
        val service = StatusResult(manager.serviceClient.status(), enabled)
        val root = StatusResult(manager.shell.status(), enabled)
        // A root status the view model already read (checkPermission, after a tier change) is kept.
        update { it.with(serviceStatus = service, rootStatus = it.rootStatus ?: root) }
    }
}

/** Asks Shizuku for its permission prompt, then reads the routes' status again. */
fun Container.requestShizukuPermission() {
    try {
        manager.serviceClient.requestPermission()
    } catch (e: RuntimeException) {
        // Shizuku is not running (no binder yet): the status read below says so.
    }
    loadAccessStatus()
}
