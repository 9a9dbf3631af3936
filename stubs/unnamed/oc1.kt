package unnamed

import java.io.Serializable

/**
 * Stand-in for androidx.profileinstaller's DiagnosticsCallback under its shrunk name: a is
 * onResultReceived(code, data), f a diagnostic without data.
 */
interface oc1 {
    fun a(code: Int, data: Serializable?)

    fun f()
}
