// Stand-in for Material3's Typography under the name TypeScale (see TypographySet), with the role names its file
// reads: a section label (titleSmall), secondary text (bodySmall), an emphasized title (titleMedium) and regular
// text (bodyLarge).
package unnamed

open class TypeScale(a: TextStyle, b: TextStyle, c: TextStyle, d: TextStyle, e: TextStyle, f: TextStyle, g: TextStyle, h: TextStyle, i: TextStyle, j: TextStyle, k: TextStyle, l: TextStyle, m: TextStyle, n: TextStyle, o: TextStyle, p: TextStyle, q: TextStyle, r: TextStyle, s: TextStyle, t: TextStyle, u: TextStyle, v: TextStyle, w: TextStyle, x: TextStyle, y: TextStyle, z: TextStyle, A: TextStyle, B: TextStyle, C: TextStyle, D: TextStyle) : fv1(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D) {
    @JvmField val sectionLabel = i
    @JvmField val secondary = l
    @JvmField val emphasized = h
    @JvmField val regular = j
}
