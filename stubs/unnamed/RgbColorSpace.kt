// Stand-in for Compose's Rgb colour space: sRGB, with its transfer function to linear light.
package unnamed

class RgbColorSpace(name: String, @JvmField val toLinear: TransferFunction) : ColorSpace(name, ColorModel.RGB) {
    companion object {
        @JvmField val SRGB = RgbColorSpace("sRGB IEC61966-2.1", TransferFunction { v ->
            if (v <= 0.04045) v / 12.92 else Math.pow((v + 0.055) / 1.055, 2.4) })
    }
}
