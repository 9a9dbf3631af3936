// Stand-in for Material3's LocalTypography under the name the files use; its default is Material3's
// default Typography().
package unnamed

object TypographyLocals {
    @JvmField val local = Locals.of("LocalTypography", Typography.DEFAULT)
    @JvmField val LOCAL_TYPOGRAPHY = local
}
