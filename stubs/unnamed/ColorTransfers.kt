// Stand-ins for Compose's colour-space transfer pieces under the names MappedFunction uses: DoubleFunction
// (DoubleMapper, one with the tree's TransferFunction) and the Rgb colour space's encode/decode functions and
// component range (RgbModel).
package unnamed

/** Compose's DoubleFunction under the name MappedFunction implements. */
interface DoubleMapper : TransferFunction {
    fun map(value: Double): Double

    override fun apply(value: Double): Double = map(value)
}

/** Compose's Rgb colour space as its clamped transfer functions read it. */
open class RgbModel(@JvmField val encodeFunction: DoubleMapper, @JvmField val decodeFunction: DoubleMapper,
    @JvmField val min: Double, @JvmField val max: Double)
