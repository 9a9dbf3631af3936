// Stand-in for Material3's lightColorScheme/darkColorScheme and LocalColorScheme under the name the files use.
// The schemes take the 48 colours in ColorScheme's order and R8's two default-args masks: a set bit k (over
// the 48 parameters, 32 per mask) gives that colour its default (surfaceTint = primary, scrim = black, the
// fixed colours from the containers).
package unnamed

object ColorSchemeFactory {
    private val BLACK = Colors.fromArgb(0xFF000000.toInt())

    /**
     * A set mask bit gives most colours 0L here. Material3's lightColorScheme instead fills a
     * defaulted colour from its light baseline tokens. Only four cases give anything else:
     * surfaceTint (bit 19 of m1) takes a, scrim (bit 28 of m1) takes black, and the last twelve
     * colours (bits 4 to 15 of m2) each copy an earlier colour.
     */
    @JvmStatic fun lightScheme(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long, m: Long, n: Long, o: Long, p: Long, q: Long, r: Long, s: Long, t: Long, u: Long, v: Long, w: Long, x: Long, y: Long, z: Long, A: Long, B: Long, C: Long, D: Long, E: Long, F: Long, G: Long, H: Long, I: Long, J: Long, K: Long, L: Long, M: Long, N: Long, O: Long, P: Long, Q: Long, R: Long, S: Long, T: Long, U: Long, V: Long, m1: Int, m2: Int): om = om(
            if ((m1 and (1 shl 0)) != 0) 0L else a,
            if ((m1 and (1 shl 1)) != 0) 0L else b,
            if ((m1 and (1 shl 2)) != 0) 0L else c,
            if ((m1 and (1 shl 3)) != 0) 0L else d,
            if ((m1 and (1 shl 4)) != 0) 0L else e,
            if ((m1 and (1 shl 5)) != 0) 0L else f,
            if ((m1 and (1 shl 6)) != 0) 0L else g,
            if ((m1 and (1 shl 7)) != 0) 0L else h,
            if ((m1 and (1 shl 8)) != 0) 0L else i,
            if ((m1 and (1 shl 9)) != 0) 0L else j,
            if ((m1 and (1 shl 10)) != 0) 0L else k,
            if ((m1 and (1 shl 11)) != 0) 0L else l,
            if ((m1 and (1 shl 12)) != 0) 0L else m,
            if ((m1 and (1 shl 13)) != 0) 0L else n,
            if ((m1 and (1 shl 14)) != 0) 0L else o,
            if ((m1 and (1 shl 15)) != 0) 0L else p,
            if ((m1 and (1 shl 16)) != 0) 0L else q,
            if ((m1 and (1 shl 17)) != 0) 0L else r,
            if ((m1 and (1 shl 18)) != 0) 0L else s,
            if ((m1 and (1 shl 19)) != 0) a else t,
            if ((m1 and (1 shl 20)) != 0) 0L else u,
            if ((m1 and (1 shl 21)) != 0) 0L else v,
            if ((m1 and (1 shl 22)) != 0) 0L else w,
            if ((m1 and (1 shl 23)) != 0) 0L else x,
            if ((m1 and (1 shl 24)) != 0) 0L else y,
            if ((m1 and (1 shl 25)) != 0) 0L else z,
            if ((m1 and (1 shl 26)) != 0) 0L else A,
            if ((m1 and (1 shl 27)) != 0) 0L else B,
            if ((m1 and (1 shl 28)) != 0) BLACK else C,
            if ((m1 and (1 shl 29)) != 0) 0L else D,
            if ((m1 and (1 shl 30)) != 0) 0L else E,
            if ((m1 and (1 shl 31)) != 0) 0L else F,
            if ((m2 and (1 shl 0)) != 0) 0L else G,
            if ((m2 and (1 shl 1)) != 0) 0L else H,
            if ((m2 and (1 shl 2)) != 0) 0L else I,
            if ((m2 and (1 shl 3)) != 0) 0L else J,
            if ((m2 and (1 shl 4)) != 0) c else K,
            if ((m2 and (1 shl 5)) != 0) a else L,
            if ((m2 and (1 shl 6)) != 0) d else M,
            if ((m2 and (1 shl 7)) != 0) d else N,
            if ((m2 and (1 shl 8)) != 0) h else O,
            if ((m2 and (1 shl 9)) != 0) f else P,
            if ((m2 and (1 shl 10)) != 0) i else Q,
            if ((m2 and (1 shl 11)) != 0) i else R,
            if ((m2 and (1 shl 12)) != 0) l else S,
            if ((m2 and (1 shl 13)) != 0) j else T,
            if ((m2 and (1 shl 14)) != 0) m else U,
            if ((m2 and (1 shl 15)) != 0) m else V)

    /**
     * darkScheme hands every argument to lightScheme unchanged, so a defaulted colour gets the
     * same value as in the light scheme, whereas Material3's darkColorScheme falls back to its
     * dark baseline tokens.
     */
    @JvmStatic fun darkScheme(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long, m: Long, n: Long, o: Long, p: Long, q: Long, r: Long, s: Long, t: Long, u: Long, v: Long, w: Long, x: Long, y: Long, z: Long, A: Long, B: Long, C: Long, D: Long, E: Long, F: Long, G: Long, H: Long, I: Long, J: Long, K: Long, L: Long, M: Long, N: Long, O: Long, P: Long, Q: Long, R: Long, S: Long, T: Long, U: Long, V: Long, m1: Int, m2: Int) = lightScheme(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, m1, m2)

    /** Material's baseline light scheme, the local's default. */
    private val BASELINE = lightScheme(Colors.fromArgb(0xFF6750A4.toInt()), Colors.fromArgb(0xFFFFFFFF.toInt()), Colors.fromArgb(0xFFEADDFF.toInt()), Colors.fromArgb(0xFF21005D.toInt()), Colors.fromArgb(0xFFD0BCFF.toInt()), Colors.fromArgb(0xFF625B71.toInt()), Colors.fromArgb(0xFFFFFFFF.toInt()), Colors.fromArgb(0xFFE8DEF8.toInt()), Colors.fromArgb(0xFF1D192B.toInt()), Colors.fromArgb(0xFF7D5260.toInt()), Colors.fromArgb(0xFFFFFFFF.toInt()), Colors.fromArgb(0xFFFFD8E4.toInt()), Colors.fromArgb(0xFF31111D.toInt()), Colors.fromArgb(0xFFFEF7FF.toInt()), Colors.fromArgb(0xFF1D1B20.toInt()), Colors.fromArgb(0xFFFEF7FF.toInt()), Colors.fromArgb(0xFF1D1B20.toInt()), Colors.fromArgb(0xFFE7E0EC.toInt()), Colors.fromArgb(0xFF49454F.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0xFF322F35.toInt()), Colors.fromArgb(0xFFF5EFF7.toInt()), Colors.fromArgb(0xFFB3261E.toInt()), Colors.fromArgb(0xFFFFFFFF.toInt()), Colors.fromArgb(0xFFF9DEDC.toInt()), Colors.fromArgb(0xFF410E0B.toInt()), Colors.fromArgb(0xFF79747E.toInt()), Colors.fromArgb(0xFFCAC4D0.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0xFFFEF7FF.toInt()), Colors.fromArgb(0xFFF3EDF7.toInt()), Colors.fromArgb(0xFFECE6F0.toInt()), Colors.fromArgb(0xFFE6E0E9.toInt()), Colors.fromArgb(0xFFF7F2FA.toInt()), Colors.fromArgb(0xFFFFFFFF.toInt()), Colors.fromArgb(0xFFDED8E1.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), Colors.fromArgb(0x00000000.toInt()), 0x10080000, 0xFFF0)

    /** LocalColorScheme (a and localColorScheme are the same local). */
    @JvmField val a = Locals.of("LocalColorScheme", BASELINE)
    @JvmField val localColorScheme = a
    @JvmField val KEY = a

    /** The colour a scheme gives a Material colour-scheme key. */
    @JvmStatic fun resolve(scheme: ColorScheme, role: ColorRoles): Long = when (role) {
        ColorRoles.PRIMARY -> scheme.a
        ColorRoles.SECONDARY -> scheme.f
        ColorRoles.SURFACE -> scheme.p
        ColorRoles.ON_SURFACE -> scheme.q
        ColorRoles.OUTLINE -> scheme.A
    }
}
