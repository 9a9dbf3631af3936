// Stand-in for Compose's TextStyle, with the members the text stand-in reads: colour (a Compose colour long,
// 16 = unspecified) and font size in sp.
package unnamed

class TextStyle(@JvmField val color: Long, @JvmField val fontSizeSp: Float)
