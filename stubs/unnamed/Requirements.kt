// Stand-in for kotlin's require failure under the name the files use.
package unnamed

object Requirements {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
