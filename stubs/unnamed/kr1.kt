// Stand-in for Compose's TextStyle under the name kr1 (see TextStyleSpec).
package unnamed

open class kr1(color: Long, fontSizeSp: Float, fontWeight: FontWeight?) : TextStyleValue(color, fontSizeSp, fontWeight)
