package unnamed

import java.util.concurrent.Future

/** Stand-in for Guava's ListenableFuture under its shrunk name. */
interface vt1 : Future<Any?>
