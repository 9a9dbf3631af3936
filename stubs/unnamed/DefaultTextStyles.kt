// Stand-in for Material3's default type scale (TypographyTokens) under the name the files use: the sizes and
// weights of the Material 3 roles.
package unnamed

object DefaultTextStyles {
    private fun style(sp: Float, weight: Int) = TextStyle(Colors.UNSPECIFIED, sp, FontWeight(weight))
    @JvmField val displayLarge = style(57f, 400)
    @JvmField val displayMedium = style(45f, 400)
    @JvmField val displaySmall = style(36f, 400)
    @JvmField val headlineLarge = style(32f, 400)
    @JvmField val headlineMedium = style(28f, 400)
    @JvmField val headlineSmall = style(24f, 400)
    @JvmField val titleLarge = style(22f, 400)
    @JvmField val titleMedium = style(16f, 500)
    @JvmField val titleSmall = style(14f, 500)
    @JvmField val bodyLarge = style(16f, 400)
    @JvmField val bodyMedium = style(14f, 400)
    @JvmField val bodySmall = style(12f, 400)
    @JvmField val labelLarge = style(14f, 500)
    @JvmField val labelMedium = style(12f, 500)
    @JvmField val labelSmall = style(11f, 500)
}
