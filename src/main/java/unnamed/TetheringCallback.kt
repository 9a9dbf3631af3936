package unnamed

import android.net.TetheringManager
import java.util.concurrent.Executor

/**
 * TetheringManager's event callback for TetheringStateReader: the tethered interfaces as the
 * kinds of link they share over (USB, Bluetooth, Wi-Fi, Ethernet, another interface), given once
 * to [result].
 */
class TetheringCallback(@JvmField val result: DeferredResult) : TetheringManager.TetheringEventCallback {
    override fun onTetheredInterfacesChanged(interfaces: List<String>) {
        result.complete(interfaces.mapTo(LinkedHashSet()) { TetheringPatterns.kindOf(it) })
    }
}

/** Executors chosen by [kind]: 0 runs each task at once on the calling thread. */
class TetheringCallbackStub(@JvmField val kind: Byte) : Executor {
    override fun execute(command: Runnable) = when (kind.toInt()) {
        0 -> command.run()
        else -> throw IllegalArgumentException("TetheringCallbackStub kind $kind")
    }
}

/**
 * The tethering dump's table rows ("rndis0 - TetheredState - lastError = 0": group 1 the
 * interface, group 2 its state) and the interface names of each kind of link.
 */
object TetheringPatterns {
    @JvmField val stateLinePattern = xe1("(\\S+) - (\\w+) - lastError = -?[0-9]+")
    @JvmField val usbPattern = xe1("(?:rndis|usb|ncm)[0-9]*")
    @JvmField val bluetoothPattern = xe1("bt-pan|bnep[0-9]+")
    @JvmField val wifiPattern = xe1("(?:wlan|swlan|softap|ap|p2p-wlan)[0-9]*(?:-.*)?")
    @JvmField val ethernetPattern = xe1("eth[0-9]+")

    /** The kind of link an interface shares over; patterns are tried USB, Bluetooth, Wi-Fi, Ethernet. */
    @JvmStatic
    fun kindOf(name: String): String = when {
        usbPattern.matches(name) -> "USB"
        bluetoothPattern.matches(name) -> "Bluetooth"
        wifiPattern.matches(name) -> "Wi-Fi"
        ethernetPattern.matches(name) -> "Ethernet"
        else -> "another interface"
    }
}
