/*
 * Reports which kinds of interface are tethered, as a CheckResult holding a set of labels. On API
 * 36 and above it first asks TetheringManager through a callback and waits up to 3000 ms. On older
 * releases, or when that query does not succeed, it parses a tethering dump from deviceServices,
 * but only if the ADB tier is allowed. Errors and failures carry a ProbeLabel naming the source
 * consulted.
 */
package unnamed

import android.content.Context
import android.net.TetheringManager
import android.os.Build
import kotlin.coroutines.cancellation.CancellationException

class TetheringStateReader(
  val context: Context,
  val deviceServices: DeviceServices,
) {
  suspend fun readTetheredInterfaces(useAdbTier: Boolean): CheckResult<*>? {
    var set: LinkedHashSet<String>? = null
    // Below API 36 only the dump path exists, so without the ADB tier the answer is an error
    // rather than a failure.
    if (Build.VERSION.SDK_INT < 36) {
      if (!useAdbTier) {
        return CheckError(
          ProbeLabel(
            "TetheringManager",
            null,
          ),
          "requires Android 16 or the ADB tier",
        )
      }
    } else {
      val apiResult = queryTetheringState()
      // A failed API query falls through to the dump only when the ADB tier is allowed.
      if (apiResult is CheckSuccess<*> || !useAdbTier) {
        return apiResult
      }
    }
    // From API 30 the tethering service is dumped directly; earlier releases request the
    // connectivity dump with the tethering argument.
    val dumpResult: CheckResult<*> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      deviceServices.dump("tethering")
    } else {
      deviceServices.dump("connectivity", "tethering")
    }
    if (dumpResult is CheckSuccess<*>) {
      val output = dumpResult.value as String
      val lines = ListUtils.lines(
        output,
      )
      // Finds the single "Tether state:" header line; none or several give no table.
      val iterator = ListFactory.indices(lines).iterator()
      var headerIndex: Any? = null
      var found = 0
      while (true) {
        if (iterator.hasNext()) {
          val index = iterator.next()
          if (!Strings.areEqual(
              TextUtils.trim(lines[(index as Number).toInt()] as String).toString(),
              "Tether state:",
            )
          ) {
            continue
          }
          if (found == 0) {
            found = 1
          } else {
            // A second header makes the table ambiguous, so the search stops with no index.
            headerIndex = null
            break
          }
          headerIndex = index
        } else {
          // Reaching the end with exactly one header keeps that header's index.
          headerIndex = if (found == 1)
          headerIndex else null
          break
        }
      }
      val tableStart = headerIndex as Int?
      if (tableStart != null) {
        // LinkedHashSet keeps first-seen order and merges duplicates, so two Wi-Fi interfaces
        // yield a single Wi-Fi entry. A header followed directly by the closing line gives an
        // empty but successful set.
        val interfaces = LinkedHashSet<String>()
        var lineIndex = tableStart + 1
        val size = lines.size
        // Rows are read until an Upstream wanted line closes the table, and only then is set
        // assigned. A non-matching line or the end of the dump therefore leaves set null and
        // produces the failure below.
        while (lineIndex < size) {
          val line = TextUtils.trim(lines[lineIndex] as String).toString()
          if (Strings.areEqual(
              line,
              "Upstream wanted: true",
            ) || Strings.areEqual(
              line,
              "Upstream wanted: false",
            )
          ) {
            set = interfaces
            break
          } else {
            val match = SimInfoReader.stateLinePattern.match(line)
            if (match != null) {
              val interfaceName = (match.groupValues() as MatchGroups)[1] as String
              // Only TetheredState rows count. Each interface name is tested against the USB,
              // Bluetooth, Wi-Fi and Ethernet patterns in that order, and a name matching none
              // becomes another interface.
              if (Strings.areEqual((match.groupValues() as MatchGroups)[2] as String, "TetheredState")) {
                if (!SimInfoReader.usbPattern.matches(interfaceName)) {
                  if (!SimInfoReader.bluetoothPattern.matches(interfaceName)) {
                    if (SimInfoReader.wifiPattern.matches(interfaceName)) {
                      interfaces.add("Wi-Fi")
                    } else if (SimInfoReader.ethernetPattern.matches(interfaceName)) {
                      interfaces.add("Ethernet")
                    } else {
                      interfaces.add("another interface")
                    }
                  } else {
                    interfaces.add("Bluetooth")
                  }
                } else {
                  interfaces.add("USB")
                }
              }
              lineIndex++
            } else {
              break
            }
          }
        }
      }
      val label = dumpResult.label
      return if (set != null) {
        CheckSuccess(set, label)
      } else CheckFailure(label, "no complete tethering state table")
    } else {
      // A dump that did not succeed is returned unchanged.
      if (dumpResult is CheckError || dumpResult is CheckFailure) {
        return dumpResult
      }
      ErrorLog.noWhenBranchMatched()
      return null
    }
  }

  suspend fun queryTetheringState(): CheckResult<*> {
    val label = ProbeLabel(
      "TetheringManager.onTetheredInterfacesChanged",
      null,
    )
    return try {
      // A missing tethering service is reported as an error, not a failure.
      val manager = context.getSystemService(TetheringManager::class.java) ?: return CheckError(
        label,
        "no tethering service",
      )
      // The callback is handed the deferred result. The wait below gives up after 3000 ms, and a
      // null result becomes a failure saying no initial status was received.
      val deferred = DeferredResult(true)
      deferred.initParent(null)
      val callback = TetheringCallback(deferred)
      manager.registerTetheringEventCallback(
        TetheringCallbackStub(0.toByte()),
        callback,
      )
      try {
        val initialState = SharedUtils.withTimeoutOrNull(
          3000L,
          JobHolder(deferred, label, null, 4.toByte()),
        )
        initialState as CheckSuccess<*>? ?: CheckFailure(label, "no initial tethering status received")
      } finally {
        // Unregistering in finally removes the callback after success, timeout and exception
        // alike.
        manager.unregisterTetheringEventCallback(
          callback,
        )
      }
    } catch (e: SecurityException) {
      CheckFailure(
        label,
        "access denied: ${e.message}",
      )
    } catch (e: LinkageError) {
      // Linkage errors become errors, whereas the other caught exceptions become failures.
      CheckError(
        label,
        "${e.javaClass.simpleName}: ${e.message}",
      )
    } catch (e: CancellationException) {
      // Cancellation is rethrown before the generic Exception branch, which would otherwise turn
      // it into a CheckFailure.
      throw e
    } catch (e: Exception) {
      CheckFailure(
        label,
        "${e.javaClass.simpleName}: ${e.message}",
      )
    }
  }
}

/** The patterns under the names TetheringStateReader reads them by. */
val SimInfoReader.Companion.stateLinePattern get() = TetheringPatterns.stateLinePattern
val SimInfoReader.Companion.usbPattern get() = TetheringPatterns.usbPattern
val SimInfoReader.Companion.bluetoothPattern get() = TetheringPatterns.bluetoothPattern
val SimInfoReader.Companion.wifiPattern get() = TetheringPatterns.wifiPattern
val SimInfoReader.Companion.ethernetPattern get() = TetheringPatterns.ethernetPattern
