/*
 * Tests two checks through outcomeFor on Robolectric system services. The storage-encryption check
 * fails with ACTIVE_DEFAULT_KEY as evidence and passes once the status is ACTIVE_PER_USER. The
 * multi-user check fails once the user manager has another profile.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class SecurityCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by both tests: API 35, no privilege methods and an empty trusted set.
     */
    private val scan = ScanContext(ZonedDateTime.now(), 35, Capabilities(emptySet<Any>()), "io.github.torrenex.droynis", 10000, emptySet<Any>())

    @Test
    fun storageEncryptionDefaultKeyFails() = runBlocking {
        val dpm = app.getSystemService(DevicePolicyManager::class.java)
        shadowOf(dpm).setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY)
        val check = DeviceIntegrityStorageEncryptionCheck(SettingsProbe(app, null))
        val outcome = check.outcomeFor(scan)
        assertEquals(CheckStatus.FAIL, outcome.status)
        assertEquals("ACTIVE_DEFAULT_KEY", (outcome.evidence[0] as Evidence).value)
        // The same check instance runs again after the status changes, so the test expects the
        // status to be read on each call.
        shadowOf(dpm).setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER)
        assertEquals(CheckStatus.PASS, check.outcomeFor(scan).status)
    }

    @Test
    fun otherProfilesOfThisUserFail() = runBlocking {
        val um = app.getSystemService(UserManager::class.java)
        // Adds profile user 10 with the name "Work" under user 0, which gives the current user a
        // second profile.
        shadowOf(um).addProfile(0, 10, "Work", 0)
        val check = AppsMultiUserCheck(TetheringStateReader(app, DeviceServices()))
        val outcome = check.outcomeFor(scan)
        assertEquals(CheckStatus.FAIL, outcome.status)
    }
}
