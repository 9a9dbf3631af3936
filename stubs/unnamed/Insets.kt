// Stand-in for Compose's PaddingValues(start, top, end, bottom) under the name the files use.
package unnamed

open class Insets(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
