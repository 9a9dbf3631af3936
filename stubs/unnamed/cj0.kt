package unnamed

/** Stand-in for Compose's requirement failure under its shrunk name: a throws IllegalArgumentException. */
object cj0 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
