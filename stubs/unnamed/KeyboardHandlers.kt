// Stand-in for Compose's KeyboardActions under the name the files use (the stand-in has no keyboard).
package unnamed

class KeyboardHandlers(@JvmField val onDone: Any?, @JvmField val mask: Int)
