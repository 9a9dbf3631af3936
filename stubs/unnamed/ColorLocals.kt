// Stand-in for Material3's LocalColorScheme under the name the files use (see ColorSchemeFactory.a).
package unnamed

object ColorLocals {
    @JvmField val LOCAL_COLORS = ColorSchemeFactory.a
}
