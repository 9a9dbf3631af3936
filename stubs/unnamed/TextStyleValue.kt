// Stand-in for Compose's TextStyle under the name TextStyleValue (see TextStyleSpec).
package unnamed

open class TextStyleValue(color: Long, fontSizeSp: Float, fontWeight: FontWeight?) : TextStyleSpec(color, fontSizeSp, fontWeight)
