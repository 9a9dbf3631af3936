package unnamed

/** Stand-in for a Compose runtime precondition failure under its shrunk name: a throws IllegalStateException. */
object gb1 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException(message)
}
