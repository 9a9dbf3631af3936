/*
 * Robolectric tests for RunScheduledScanCommand.scan. It takes a ScanContext and a list of checks
 * and emits a flow of records, each carrying a check's target id, a status and a summary. The
 * tests cover three cases: a check whose privilege tier isn't available is recorded as
 * UNSUPPORTED; a scan of the installed check registry from a ScanSessions session gives one record
 * per id; a throwing check or one needing a newer API level becomes a record instead of an
 * exception.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class ScanEngineTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun scanContext(vararg methods: PrivilegeMethod) =
        ScanContext(ZonedDateTime.now(), 35, Capabilities(methods.toSet()), context.packageName, 10000, emptySet<String>())

    @Test
    fun everyCheckGivesOneRecordAndAMissingTierIsUnsupported() = runBlocking {
        // Built on a root shell host while the context grants no privilege method, so the scan
        // reports that it needs the ROOT tier.
        val rootOnly = FrameworkCheck(RootShellHost(context), AppInfoSource(context, emptySet<String>()))
        val records = RunScheduledScanCommand().scan(scanContext(), listOf(RestartTimeCheck(), rootOnly)).toList()

        // Compared as sets, so an extra record for either check or a stray id would fail.
        assertEquals(setOf("INTG-1080", "APPS-4304"), records.map { it.target.id }.toSet())
        val framework = records.single { it.target.id == "APPS-4304" }
        assertEquals(CheckStatus.UNSUPPORTED, framework.status)
        assertEquals("Needs ROOT (ROOT tier)", framework.summary)
        assertEquals(CheckStatus.PASS, records.single { it.target.id == "INTG-1080" }.status)
    }

    @Test
    fun aScanOfTheRegistryGivesOneRecordPerCheckId() = runBlocking {
        // Released in the finally block, so a failed assertion still hands the session back.
        val session = ScanSessions.acquire(context)
        try {
            val config = withContext(Dispatchers.IO) { session.currentSettings() }
            val checks = installedApps(session)
            val ids = checks.map { it.target().id }
            // Requires unique registry ids. With a duplicate, the count and set comparisons below
            // could not tell a doubled record from a missing one.
            assertEquals(ids.size, ids.toSet().size)

            val records = RunScheduledScanCommand().scan(config, checks).toList()

            assertEquals(ids.toSet(), records.map { it.target.id }.toSet())
            // An equal id set together with an equal size means exactly one record per check.
            assertEquals(ids.size, records.size)
        } finally {
            ScanSessions.release(session)
        }
    }

    @Test
    fun aFailingOrOldCheckIsRecordedNotThrown() = runBlocking {
        val throwing = object : AuditCheckContract {
            override val check = CheckDefinition(
                id = "TEST-0001", category = Category.APPS, name = "Throws", severity = Severity.INFO,
                description = "", remediation = Remediation(how = ""), failCondition = "",
            )

            // Throws on every call, so its record can only come from the scan catching the
            // exception.
            override suspend fun produce(p: ScanContext): Outcome = throw IllegalStateException("boom")
        }
        val newer = object : AuditCheckContract {
            override val check = CheckDefinition(
                id = "TEST-0002", category = Category.APPS, name = "Newer", severity = Severity.INFO,
                description = "", remediation = Remediation(how = ""), minSdk = 36, failCondition = "",
            )

            // Any call to this would throw and be recorded as UNKNOWN. An UNSUPPORTED status
            // therefore shows the scan skipped produce.
            override suspend fun produce(p: ScanContext): Outcome = error("not reached")
        }
        val records = RunScheduledScanCommand().scan(scanContext(), listOf(throwing, newer)).toList()
            .associateBy { it.target.id }

        assertEquals(CheckStatus.UNKNOWN, records.getValue("TEST-0001").status)
        // Checked with startsWith, so the summary may continue past the exception's class and
        // message. The assertion message prints the actual summary.
        assertTrue(records.getValue("TEST-0001").summary, records.getValue("TEST-0001").summary.startsWith("Check failed: IllegalStateException: boom"))
        assertEquals(CheckStatus.UNSUPPORTED, records.getValue("TEST-0002").status)
        // minSdk 36 against the context's 35 gives this summary.
        assertEquals("Needs Android API 36; this device runs API 35", records.getValue("TEST-0002").summary)
    }
}
