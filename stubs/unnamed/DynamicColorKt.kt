// Stand-in for Material3's dynamicTonalPalette (API 31-33 dynamic colour) under the name the files use. The
// stand-in does not rebuild Material's tonal palette; on those API levels the dynamic theme fails plainly.
package unnamed

object DynamicColorKt {
    @JvmStatic fun dynamicTonalPalette(context: android.content.Context): TonalPalette =
        throw UnsupportedOperationException("dynamic colour before API 34 is not part of the Material stand-in")
}
