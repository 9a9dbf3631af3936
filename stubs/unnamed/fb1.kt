package unnamed

/** Stand-in for a Compose runtime precondition failure under its shrunk name: b throws IllegalStateException. */
object fb1 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
