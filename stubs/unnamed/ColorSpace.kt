// Stand-in for Compose's ColorSpace: b is its colour model (a packed ColorModel, see ColorModel).
package unnamed

open class ColorSpace(@JvmField val name: String, @JvmField val b: Long)
