package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Each constructor gives the four fields a different role, and each method casts them to the types
 * its own constructor stored, so a method only works on an instance built by the matching
 * constructor.
 */
class SimInfoReader : DeviceServices {
    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(i: Int)

    /**
     * Reads which SIM slots hold a ready SIM and, where possible, their subscription ids.
     *
     * @return a success with the list of [SimSlot]s, or why the states are unavailable.
     */
    fun readSimStates(): ReadResult<*> {
        val source = ReadSource("TelephonyManager.getSimState and SubscriptionManager (no permission)", null)
        val context = secondary as Context
        val pm = context.packageManager

        // Without telephony hardware, return before touching TelephonyManager.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return ReadUnavailable(source, "no mobile network hardware")
        }

        // From API 33, a device can have telephony without SIM subscriptions, which is a separate
        // feature.
        if (Build.VERSION.SDK_INT >= 33 &&
            !pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION)) {
            return ReadUnavailable(source, "no SIM support")
        }

        val mgr = context.getSystemService(TelephonyManager::class.java)
            ?: return ReadUnavailable(source, "no TelephonyManager service")

        return try {
            val modemCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                mgr.activeModemCount else @Suppress("DEPRECATION") mgr.phoneCount

            // Only ready SIMs count; absent, locked or not-yet-loaded slots are left out.
            val readySlots = (0 until modemCount)
                .filter { slot ->
                    mgr.getSimState(slot) == TelephonyManager.SIM_STATE_READY
                }
            val sims: List<SimSlot> = if (readySlots.isEmpty()) {
                emptyList()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                readySlots.map { slot -> SimSlot(slot, getSubscriptionIdForSlot(slot)) }
            } else {
                // Without per-slot lookup, fall back to the default subscriptions.
                val fromDefaults = getValidSubscriptionIds().map { subscriptionId -> SimSlot(null, subscriptionId) }
                // Here the list follows the distinct default ids, not the ready slots. A ready SIM
                // with no valid default still yields one entry with neither slot nor id.
                if (fromDefaults.isEmpty()) listOf(SimSlot(null, null)) else fromDefaults
            }
            ReadSuccess(sims, source)
        } catch (e: SecurityException) {
            ReadFailure(source, "access denied: ${e.message}")
        } catch (e: LinkageError) {
            ReadUnavailable(source, "${e.javaClass.simpleName}: ${e.message}")
        } catch (e: Exception) {
            ReadFailure(source, "${e.javaClass.simpleName}: ${e.message}")
        }
    }

    /**
     * Gets the subscription ID for the given SIM slot index, or null when it is not valid.
     */
    fun getSubscriptionIdForSlot(slot: Int): Int? {
        // From API 34, a static lookup is used. Before that, the first id for the slot is taken,
        // and a missing service or an empty result gives null.
        val subId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            SubscriptionManager.getSubscriptionId(slot)
        } else {
            (secondary as Context).getSystemService(SubscriptionManager::class.java)
                ?.getSubscriptionIds(slot)
                ?.firstOrNull()
        }
        return subId?.takeIf(SubscriptionManager::isValidSubscriptionId)
    }

    /** Privileged telephony read, reused for 10 seconds after a successful read. */
    fun cachedTelephonyRead(): ReadResult<*> {
        // One lock for the privileged read, so concurrent callers wait for a single reader run
        // instead of starting their own.
        synchronized(tertiary as Any) {
            val now = System.nanoTime()
            val cached = quaternary as Pair<*, *>?
            if (cached != null) {
                val readAt = (cached.first as Number).toLong()
                val result = cached.second as ReadResult<*>
                // 10_000_000_000 ns is 10 seconds. nanoTime is monotonic, so wall-clock changes do
                // not extend or cut the cache.
                if (now - readAt < 10_000_000_000L) {
                    return result
                }
            }
            val result = readTelephonyPrivileged()
            // Only successes are cached, so every failure is retried on the next call.
            if (result is ReadSuccess) {
                quaternary = Pair(now, result)
            }
            return result
        }
    }

    /** Dumpsys read, reused per command for 30 seconds after a successful read. */
    fun readDumpCached(serviceName: String, vararg args: String): ReadResult<*> {
        // "notification" and "usb" reads are never cached and run fresh on every call.
        if (serviceName != "notification" && serviceName != "usb") {
            // The key is the service and its arguments joined by spaces. Example:
            // "telephony.registry" with no arguments is keyed as "telephony.registry".
            val key = (listOf(serviceName) + args).joinToString(" ")
            val locks = tertiary as ConcurrentHashMap<String, Any>
            // One lock per key: reads of the same command are serialized, and different commands
            // still run concurrently.
            val lock = locks.computeIfAbsent(key) { Any() }
            synchronized(lock) {
                val now = System.nanoTime()
                val cached = (quaternary as ConcurrentHashMap<String, Pair<*, *>>)[key]
                if (cached != null) {
                    val readAt = (cached.first as Number).toLong()
                    val result = cached.second as ReadResult<*>
                    // 30_000_000_000 ns is 30 seconds. Only successes are stored below, so
                    // failures are retried.
                    if (now - readAt < 30_000_000_000L) {
                        return result
                    }
                }
                val result = readTelephonyOutput(serviceName, *args)
                if (result is ReadSuccess) {
                    (quaternary as ConcurrentHashMap<String, Pair<*, *>>)[key] = Pair(now, result)
                }
                return result
            }
        }
        return readTelephonyOutput(serviceName, *args)
    }

    fun readSimLines(): ReadResult<*> {
        val result = cachedTelephonyRead()
        if (result is ReadSuccess) {
            return ReadSuccess((result.value as TelephonyReport).sims, result.source)
        }
        // Only these three result kinds are expected.
        if (result !is ReadUnavailable && result !is ReadFailure) {
            Failures.unmatched()
        }
        return result
    }

    /** Runs the privileged telephony reader and parses its report. */
    fun readTelephonyPrivileged(): ReadResult<*> {
        val shell = (primary as AccessProvider).connection()
        val result: ReadResult<*> = if (shell != null) {
            shell.readTelephony()
        } else {
            ReadFailure(ReadSource("telephony service", null), "neither Shizuku nor root is connected")
        }
        if (result is ReadUnavailable || result is ReadFailure) {
            return result
        }
        if (result !is ReadSuccess) {
            return Failures.unmatched()
        }
        val source = result.source
        val output = result.value as String
        val lines = output.lines().map { it.trim() }
        // Lines before the marker line are ignored. Without the marker, the whole output is
        // reported as unexpected.
        val markerIndex = lines.indexOf("droynis-telephony 1")
        val report: Any = if (markerIndex >= 0) {
            val body = lines.drop(markerIndex + 1).filter { it.isNotEmpty() }
            val errorLine = body.firstOrNull { it.startsWith("error=") }
            // The first error line wins over any SIM lines, and its message is cut to 160
            // characters.
            if (errorLine != null) {
                ReportError(errorLine.removePrefix("error=").take(160))
            } else {
                run parse@{
                    val simLines = ArrayList<SimLine>()
                    for (line in body.filter { it.startsWith("sub=") }) {
                        val fields = KeyValues.parse(line)
                        // A "sub=" line without an integer subscription fails the whole report,
                        // not just that line.
                        val subscriptionId = fields["sub"]?.toIntOrNull()
                            ?: return@parse ReportError("a SIM line without a subscription: " + line.take(160))
                        // A missing, non-numeric or negative slot becomes null.
                        val slot = fields["slot"]?.toIntOrNull()?.takeIf { it >= 0 }
                        val pin = fields["pin"]
                        // Only "true" or "false" give a PIN state; anything else, including a
                        // missing field, is null.
                        val pinEnabled = if (pin == "true") true else if (pin == "false") false else null
                        // Keys "reason<N>" with numeric values become N to value. Example:
                        // "reason2=5" gives 2 to 5. A bare "reason" key or a non-numeric value is
                        // skipped.
                        val reasons = fields.entries.mapNotNull { (fieldKey, fieldValue) ->
                            val reasonIndex = (if (fieldKey.startsWith("reason")) fieldKey.removePrefix("reason") else null)
                                ?.toIntOrNull()
                            val number = fieldValue.toLongOrNull()
                            if (reasonIndex != null && number != null) Pair(reasonIndex, number) else null
                        }.toMap()
                        simLines.add(SimLine(subscriptionId, slot, pinEnabled, reasons))
                    }
                    // A missing security line leaves security null, which readNetworkSecurity
                    // reports as a failure.
                    val securityLine = body.firstOrNull { it.startsWith("security ") }
                    val security = if (securityLine != null) {
                        val fields = KeyValues.parse(securityLine)
                        NetworkSecurity(
                            KeyValues.flag("null_cipher", fields),
                            KeyValues.flag("null_cipher_alerts", fields),
                            KeyValues.flag("id_alerts", fields)
                        )
                    } else {
                        null
                    }
                    TelephonyReport(simLines, security)
                }
            }
        } else {
            // Cut to 160 characters, matching the other messages.
            val printed = lines.filter { it.isNotEmpty() }.joinToString(" ").take(160)
            ReportError(if (printed.isEmpty()) "the reader printed nothing" else "unexpected output: $printed")
        }
        return when (report) {
            is TelephonyReport -> ReadSuccess(report, source)
            is ReportError -> ReadFailure(source, report.message)
            else -> Failures.unmatched()
        }
    }

    /**
     * Reads the output of a dumpsys service, through the privileged shell when the app
     * lacks the dump permissions, else by running dumpsys itself with a timeout.
     * For "appops", only the records of the current profile are kept.
     *
     * @param serviceName The dumpsys service name (e.g. "telephony.registry")
     * @param args Additional arguments for the dumpsys command
     * @return The read result
     */
    fun readTelephonyOutput(serviceName: String, vararg args: String): ReadResult<*> {
        val granted = (secondary as PermissionState).granted()
        // The privileged shell is used only when the app lacks DUMP or PACKAGE_USAGE_STATS. With
        // both granted, dumpsys is run directly.
        val shell = if (granted.containsAll(listOf(AccessPermission.DUMP, AccessPermission.PACKAGE_USAGE_STATS))) {
            null
        } else {
            (primary as AccessProvider).connection()
        }
        val result: ReadResult<*>
        if (shell != null) {
            // The shell command is the service and its arguments, without the "dumpsys" word that
            // the direct run adds.
            result = shell.runDump((listOf(serviceName) + args).joinToString(" "))
        } else {
            val source = ReadSource((listOf("dumpsys", serviceName) + args).joinToString(" "), AccessPermission.DUMP)
            result = try {
                val process = ProcessBuilder(listOf("/system/bin/dumpsys", serviceName) + args)
                    .redirectErrorStream(true)
                    .start()

                try {
                    // Closing stdin means dumpsys never waits on input from this process.
                    process.outputStream.close()

                    // The output is read to its end before the exit wait, so the 5 second timeout
                    // covers only the wait for exit, not the read. The result of waitFor is not
                    // checked.
                    val output = process.inputStream.bufferedReader().use { reader ->
                        DumpOutput.read(reader, source)
                    }
                    process.waitFor(5, TimeUnit.SECONDS)
                    output
                } finally {
                    // Runs on every path, so the process is destroyed even if reading throws or
                    // the wait times out.
                    process.destroy()
                }
            } catch (e: SecurityException) {
                ReadFailure(source, "access denied: ${e.message}")
            } catch (e: LinkageError) {
                ReadUnavailable(source, "${e.javaClass.simpleName}: ${e.message}")
            } catch (e: Exception) {
                ReadFailure(source, "${e.javaClass.simpleName}: ${e.message}")
            }
        }
        if (serviceName == "appops" && result is ReadSuccess) {
            val myUid = android.os.Process.myUid()
            val base = result.source
            val source = ReadSource(base.label + " (current profile)", base.permission)
            val text = result.value as CharSequence
            val lines = TextSequence(text, 3.toByte())
            // With this header present, the first mapped line is dropped before scanning.
            val records: Sequence<*> = if (text.contains("AppOps Uid Op State", false)) {
                val mapped: Sequence<*> = TransformedSequence(lines, TextFilters(25.toByte()), 1.toByte())
                if (mapped is SliceableSequence) mapped.sliced() else OffsetSequence(mapped, 1)
            } else {
                TransformedSequence(lines, TextFilters(26.toByte()), 1.toByte())
            }
            val builder = StringBuilder()
            // Null until the first UID header; then whether that UID belongs to this profile.
            var inCurrentProfile: Boolean? = null
            for (item in records) {
                val line = item as String
                if (line.isEmpty()) {
                    continue
                }
                // The first line not starting with a record character ends the records, and later
                // lines are ignored.
                if (!DumpChars.isRecordChar(line.first())) {
                    break
                }
                // Lines after a header are kept only while that header's user matches this
                // process's user. A non-blank line before any header fails the read.
                if (LinePrefix.matches(line, "Uid ") || LinePrefix.matches(line, "Uid\t") ||
                    LinePrefix.matches(line, "Uid:")) {
                    // Header lines longer than 80 characters are not matched and fail the whole
                    // read as unrecognized.
                    val match = if (line.length <= 80) AppOpsFormat.uidHeader.matchEntire(line.trim()) else null
                    val userId: Int? = if (match != null) {
                        val uidText = match.groupValues[1]
                        if (uidText.isEmpty()) {
                            match.groupValues[2].toIntOrNull()
                        } else {
                            // A uid divided by 100000 gives its user id. Example: uid 1010123
                            // belongs to user 10. A header without a uid gives the user id
                            // directly in the second group.
                            uidText.toIntOrNull()?.let { it / 100000 }
                        }
                    } else {
                        null
                    }
                    if (userId == null) {
                        return ReadFailure(source, "unrecognized app-ops UID header")
                    }
                    inCurrentProfile = userId == myUid / 100000
                } else if (inCurrentProfile == null && !line.isBlank()) {
                    return ReadFailure(source, "app-ops data before the first UID")
                }
                if (inCurrentProfile == true) {
                    builder.append(line)
                    builder.append('\n')
                }
            }
            // If no record belongs to this profile, the read fails rather than returning empty
            // text.
            if (builder.isEmpty()) {
                return ReadFailure(source, "no app-ops UID records for this profile")
            }
            return ReadSuccess(builder.toString(), source)
        }
        return result
    }

    fun readNetworkSecurity(): ReadResult<*> {
        val result = cachedTelephonyRead()
        if (result is ReadSuccess) {
            val security = (result.value as TelephonyReport).security
            val source = result.source
            if (security != null) {
                return ReadSuccess(security, source)
            }
            return ReadFailure(source, "the privileged read printed no network security line")
        }
        if (result !is ReadUnavailable && result !is ReadFailure) {
            Failures.unmatched()
        }
        return result
    }

    /** [readDumpCached] as a [DeviceServices]: the service is the first argument. */
    @Suppress("UNCHECKED_CAST")
    override fun dump(vararg args: String): CheckResult<String> =
        readDumpCached(args[0], *args.copyOfRange(1, args.size)) as CheckResult<String>

    /** [readDumpCached] under the name the app checks use, as one of their read results. */
    fun dumpWithCache(serviceName: String, vararg args: String): InstalledAppsResult<*> =
        asInstalled(readDumpCached(serviceName, *args))

    /** [readDumpCached] of one service, under the name the Wi-Fi checks use. */
    fun queryService(serviceName: String): InstalledAppsResult<*> = asInstalled(readDumpCached(serviceName))

    /** [readDumpCached] of one service, under the name the device checks use. */
    fun dumpsys(serviceName: String): ReadResult<*> = readDumpCached(serviceName)

    /** [readSimStates] under the name the device checks use. */
    fun readActiveSims(): ReadResult<*> = readSimStates()

    /** [readSimLines] (each SIM's allowed network types) under the name the 2G check uses. */
    fun readAllowedNetworkTypes(): ReadResult<*> = readSimLines()

    private fun asInstalled(result: ReadResult<*>): InstalledAppsResult<*> = when (result) {
        is InstalledAppsResult<*> -> result
        is CheckSuccess<*> -> AppList(result.value, result.source)
        is CheckError -> Unavailable(result.source, result.reason)
        is CheckFailure -> Failed(result.source, result.reason)
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {
        @JvmStatic
        fun getValidSubscriptionIds(): List<Int> {
            // Drops negative ids and Int.MAX_VALUE. Distinct, because one subscription is often
            // the default for several roles.
            return listOf(
                SubscriptionManager.getDefaultDataSubscriptionId(),
                SubscriptionManager.getDefaultVoiceSubscriptionId(),
                SubscriptionManager.getDefaultSmsSubscriptionId(),
                SubscriptionManager.getDefaultSubscriptionId()
            )
                .filter { it >= 0 && it != Int.MAX_VALUE }
                .distinct()
        }
    }
}
