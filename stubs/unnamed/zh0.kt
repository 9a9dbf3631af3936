package unnamed

import java.util.concurrent.CompletableFuture

/** Stand-in for an already completed future (Futures.immediateFuture) under its shrunk name. */
class zh0(value: Any?) : CompletableFuture<Any?>(), vt1 {
    init {
        complete(value)
    }
}
