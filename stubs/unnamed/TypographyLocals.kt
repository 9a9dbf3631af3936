// Stand-in for Material3's LocalTypography under the name the files use; its default is Material3's
// default body text (16sp, no colour of its own).
package unnamed

object TypographyLocals {
    @JvmField val local = CompositionLocal("LocalTypography", Typography(TextStyle(Colors.UNSPECIFIED, 16f)))
}
