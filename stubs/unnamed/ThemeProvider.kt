// Stand-in for Material3's MaterialTheme under the name the files use: provides the colour scheme, shapes and
// typography to the content, with the scheme's onSurface as the content colour.
package unnamed

object ThemeProvider {
    @JvmStatic fun provideTheme(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: Any,
        composer: r80, changed: Int) {
        composer.provide(mapOf(ColorSchemeFactory.a to colorScheme, Shapes.LOCAL to shapes,
            TypographyLocals.local to typography, Colors.LocalContentColor to colorScheme.q), content)
    }
}
