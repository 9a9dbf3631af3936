package unnamed

import android.os.Handler

/**
 * Stand-in for Compose's Android prefetch scheduler under its shrunk name: requests queue in f and
 * run when the handler e runs it; g says a run is already posted.
 */
class d9(@JvmField val e: Handler) : kb1, Runnable {
    @JvmField val f: MutableList<xb1> = ArrayList()
    @JvmField var g: Boolean = false

    override fun a(handle: jb1) {
        f.add(xb1(0, handle))
        if (!g) {
            g = true
            e.post(this)
        }
    }

    override fun run() {
        g = false
        val requests = ArrayList(f)
        f.clear()
        for (request in requests) request.b.execute()
    }
}
