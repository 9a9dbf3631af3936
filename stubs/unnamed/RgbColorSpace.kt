// Stand-in for Compose's Rgb colour space: sRGB, with its transfer function to linear light.
package unnamed

class RgbColorSpace(name: String, @JvmField val toLinear: TransferFunction) : ColorSpace(name, ColorModel.RGB) {
    companion object {
        @JvmField val SRGB = RgbColorSpace("sRGB IEC61966-2.1", TransferFunction { v ->
            if (v <= 0.04045) v / 12.92 else Math.pow((v + 0.055) / 1.055, 2.4) })
    }

    /** The range of each component. */
    @JvmField val min = 0.0
    @JvmField val max = 1.0

    /** The transfer functions as Function1s: encoded to linear (EOTF) and linear to encoded (OETF). */
    @JvmField val eotfOrig: Consumer1 = Consumer1 { toLinear.apply((it as Number).toDouble()) }
    @JvmField val oetfOrig: Consumer1 = Consumer1 { fromLinear((it as Number).toDouble()) }

    /** The inverse of [toLinear] over [min, max] (it rises monotonically), by bisection. */
    private fun fromLinear(linear: Double): Double {
        var low = min
        var high = max
        repeat(60) {
            val mid = (low + high) / 2
            if (toLinear.apply(mid) < linear) low = mid else high = mid
        }
        return (low + high) / 2
    }
}
