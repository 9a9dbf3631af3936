// Stand-in for Material3's Typography under its own name: the bottom of the typography chain (see TypographySet).
package unnamed

class Typography(a: TextStyle, b: TextStyle, c: TextStyle, d: TextStyle, e: TextStyle, f: TextStyle, g: TextStyle, h: TextStyle, i: TextStyle, j: TextStyle, k: TextStyle, l: TextStyle, m: TextStyle, n: TextStyle, o: TextStyle, p: TextStyle, q: TextStyle, r: TextStyle, s: TextStyle, t: TextStyle, u: TextStyle, v: TextStyle, w: TextStyle, x: TextStyle, y: TextStyle, z: TextStyle, A: TextStyle, B: TextStyle, C: TextStyle, D: TextStyle) : TypeScale(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D) {
    companion object {
        /** Material3's default Typography(). */
        @JvmField val DEFAULT = DefaultTextStyles.let {
            // Emphasized slots p .. D reuse the plain default styles here, unlike Material3, whose
            // default Typography gives its emphasized roles distinct styles.
            Typography(it.displayLarge, it.displayMedium, it.displaySmall, it.headlineLarge, it.headlineMedium,
                it.headlineSmall, it.titleLarge, it.titleMedium, it.titleSmall, it.bodyLarge, it.bodyMedium, it.bodySmall,
                it.labelLarge, it.labelMedium, it.labelSmall, it.displayLarge, it.displayMedium, it.displaySmall,
                it.headlineLarge, it.headlineMedium, it.headlineSmall, it.titleLarge, it.titleMedium, it.titleSmall,
                it.bodyLarge, it.bodyMedium, it.bodySmall, it.labelLarge, it.labelMedium, it.labelSmall)
        }
    }
}
