// Stand-in for Compose's columnMeasurePolicy under its shrunk name (see LayoutPolicies).
package unnamed

object op {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: r80, changed: Int) = LayoutPolicies.column(arrangement, alignment)
}
