// Stand-in for kotlin's error()/IllegalStateException message step under its shrunk name: b fails with the message.
package unnamed

object up {
    @JvmStatic fun a(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
