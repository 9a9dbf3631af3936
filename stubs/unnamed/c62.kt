// Stand-in for Material3's LocalTypography holder under its shrunk name: a is the local (see TypographyLocals).
package unnamed

object c62 {
    @JvmField val a = TypographyLocals.local
}
