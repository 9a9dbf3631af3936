// Stand-in for Material3's ColorScheme: its 48 colours (Compose colour longs) under their shrunk field names, in
// Material's order (a primary, b onPrimary, ... p surface, s onSurfaceVariant, w error, ...), with Material's
// names as fields on ColorPalette. The files call the type ColorScheme, ColorPalette, StyleHolder and om: one
// chain (ColorScheme <- ColorPalette <- StyleHolder <- om) whose bottom, om, is the class of every scheme made.
package unnamed

open class ColorScheme(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
    @JvmField val i: Long,
    @JvmField val j: Long,
    @JvmField val k: Long,
    @JvmField val l: Long,
    @JvmField val m: Long,
    @JvmField val n: Long,
    @JvmField val o: Long,
    @JvmField val p: Long,
    @JvmField val q: Long,
    @JvmField val r: Long,
    @JvmField val s: Long,
    @JvmField val t: Long,
    @JvmField val u: Long,
    @JvmField val v: Long,
    @JvmField val w: Long,
    @JvmField val x: Long,
    @JvmField val y: Long,
    @JvmField val z: Long,
    @JvmField val A: Long,
    @JvmField val B: Long,
    @JvmField val C: Long,
    @JvmField val D: Long,
    @JvmField val E: Long,
    @JvmField val F: Long,
    @JvmField val G: Long,
    @JvmField val H: Long,
    @JvmField val I: Long,
    @JvmField val J: Long,
    @JvmField val K: Long,
    @JvmField val L: Long,
    @JvmField val M: Long,
    @JvmField val N: Long,
    @JvmField val O: Long,
    @JvmField val P: Long,
    @JvmField val Q: Long,
    @JvmField val R: Long,
    @JvmField val S: Long,
    @JvmField val T: Long,
    @JvmField val U: Long,
    @JvmField val V: Long,
) {
    /** A component's default colour set, built once from this scheme and kept here (DeviceEnvironment). */
    @JvmField var colorSet: ColorSet? = null
}
