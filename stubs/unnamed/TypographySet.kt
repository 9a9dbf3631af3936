// Stand-in for Material3's Typography: the 15 roles under their shrunk field names (a displayLarge .. o
// labelSmall, in Material's order) and their emphasized variants (p .. D), with Material's names; body is
// bodyLarge, the style of text without one of its own. The files call the type TypographySet, fv1, TypeScale and
// Typography: one chain (TypographySet <- fv1 <- TypeScale <- Typography) whose bottom, Typography, is the class
// of every typography made.
package unnamed

open class TypographySet(
    @JvmField val a: TextStyle,
    @JvmField val b: TextStyle,
    @JvmField val c: TextStyle,
    @JvmField val d: TextStyle,
    @JvmField val e: TextStyle,
    @JvmField val f: TextStyle,
    @JvmField val g: TextStyle,
    @JvmField val h: TextStyle,
    @JvmField val i: TextStyle,
    @JvmField val j: TextStyle,
    @JvmField val k: TextStyle,
    @JvmField val l: TextStyle,
    @JvmField val m: TextStyle,
    @JvmField val n: TextStyle,
    @JvmField val o: TextStyle,
    @JvmField val p: TextStyle,
    @JvmField val q: TextStyle,
    @JvmField val r: TextStyle,
    @JvmField val s: TextStyle,
    @JvmField val t: TextStyle,
    @JvmField val u: TextStyle,
    @JvmField val v: TextStyle,
    @JvmField val w: TextStyle,
    @JvmField val x: TextStyle,
    @JvmField val y: TextStyle,
    @JvmField val z: TextStyle,
    @JvmField val A: TextStyle,
    @JvmField val B: TextStyle,
    @JvmField val C: TextStyle,
    @JvmField val D: TextStyle,
) {
    @JvmField val displayLarge = a
    @JvmField val headlineSmall = f
    @JvmField val titleLarge = g
    @JvmField val titleMedium = h
    @JvmField val titleSmall = i
    @JvmField val bodyLarge = j
    @JvmField val bodyMedium = k
    @JvmField val bodySmall = l
    @JvmField val labelLarge = m
    @JvmField val labelMedium = n
    @JvmField val labelSmall = o
    @JvmField val body = j
}
