// Stand-in for Compose's rowMeasurePolicy under its shrunk name (see LayoutPolicies).
package unnamed

object ti1 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: r80, changed: Int) = LayoutPolicies.row(arrangement, alignment)
}
