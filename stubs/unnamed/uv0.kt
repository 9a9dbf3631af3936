package unnamed

import java.util.concurrent.CompletableFuture

/** Stand-in for androidx's ResolvableFuture under its shrunk name: B makes one, resolved later by its owner. */
class uv0 private constructor() : CompletableFuture<Any?>(), vt1 {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun B(flag: Boolean): uv0 = uv0()
    }
}
