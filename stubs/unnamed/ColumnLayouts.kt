// Stand-in for Compose's columnMeasurePolicy under the names the files use (see LayoutPolicies).
package unnamed

object ColumnLayouts {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: r80, changed: Int) = LayoutPolicies.column(arrangement, alignment)
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: r80, changed: Int) = LayoutPolicies.column(arrangement, alignment)
}
