package unnamed

import android.content.Context

/** What the StrongBox check reads through: the app's context (its PackageManager's features). */
class KeystoreProbe(@JvmField val context: Context)

/**
 * A key attestation made in StrongBox, shared by the scans that ask for it: [attest] makes a
 * throwaway key and reads its attestation (DeviceEnvironment.attestKeystore); [cached] keeps a
 * result that is not a failure, under [lock].
 */
object KeyAttestation {
    @JvmField
    val lock = Any()

    @JvmField
    var cached: CheckResult<AttestationSummary>? = null

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun attest(strongBox: Boolean): CheckResult<AttestationSummary> =
        DeviceEnvironment.attestKeystore(strongBox) as CheckResult<AttestationSummary>
}
