/*
 * Feeds fixed dump text to TetheringStateReader through an anonymous DeviceServices whose dump
 * returns that text as a CheckSuccess labelled with the dumpsys command, then checks the set of
 * tethered link kinds parsed from it.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Below Android 16 the tethering state comes from the service dump, given here through DeviceServices. */
@RunWith(RobolectricTestRunner::class)
class TetheringStateReaderTest {
    /**
     * runBlocking runs the read on the test thread and hands back its result; canDump is passed
     * straight to readTetheredInterfaces.
     */
    private fun read(dump: String, canDump: Boolean = true) = runBlocking {
        val services = object : DeviceServices() {
            override fun dump(vararg args: String): CheckResult<String> =
                CheckSuccess(dump, ProbeLabel("dumpsys " + args.joinToString(" "), PrivilegeMethod.DUMP))
        }
        TetheringStateReader(RuntimeEnvironment.getApplication(), services).readTetheredInterfaces(canDump)
    }

    @Test
    fun readsTheTetherStateTable() {
        val table = "Tethering:\n  Tether state:\n    wlan1 - TetheredState - lastError = 0\n" +
            "    rndis0 - AvailableState - lastError = 0\n    bt-pan - TetheredState - lastError = 0\n    Upstream wanted: true\n"
        // wlan1 and bt-pan in TetheredState give Wi-Fi and Bluetooth; rndis0 is only in
        // AvailableState and is left out.
        assertEquals(setOf("Wi-Fi", "Bluetooth"), (read(table) as CheckSuccess<*>).value)
        assertEquals(emptySet<String>(), (read("  Tether state:\n  Upstream wanted: false\n") as CheckSuccess<*>).value)
        // A table with no Upstream wanted line or with two Tether state sections is a
        // CheckFailure; with canDump false even the valid table gives CheckError.
        assertTrue(read("  Tether state:\n    wlan1 - TetheredState - lastError = 0\n") is CheckFailure)
        assertTrue(read("  Tether state:\n  Upstream wanted: false\n  Tether state:\n  Upstream wanted: false\n") is CheckFailure)
        assertTrue(read(table, canDump = false) is CheckError)
    }
}
