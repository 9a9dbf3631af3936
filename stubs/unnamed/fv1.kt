// Stand-in for Material3's Typography under its shrunk name fv1 (see TypographySet).
package unnamed

/**
 * Passes its thirty text styles, in the same order, straight to TypographySet.
 */
open class fv1(a: TextStyle, b: TextStyle, c: TextStyle, d: TextStyle, e: TextStyle, f: TextStyle, g: TextStyle, h: TextStyle, i: TextStyle, j: TextStyle, k: TextStyle, l: TextStyle, m: TextStyle, n: TextStyle, o: TextStyle, p: TextStyle, q: TextStyle, r: TextStyle, s: TextStyle, t: TextStyle, u: TextStyle, v: TextStyle, w: TextStyle, x: TextStyle, y: TextStyle, z: TextStyle, A: TextStyle, B: TextStyle, C: TextStyle, D: TextStyle) : TypographySet(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D)
