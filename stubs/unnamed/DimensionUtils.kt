// Stand-in for Compose helpers under the name the files use: Updater.set (a node setter applied to the
// current node) and Spacer.
package unnamed

object DimensionUtils {
    /** Int.toDuration(unit) under the name ShizukuPermissionCheck uses (a duration Long, see s50). */
    @JvmStatic fun durationOf(value: Int, unit: TimeUnitKind): Long = s50.of(value.toLong(), unit.unit)

    /** Applies the setter to the node of the current node group when composing it anew or the value changed. */
    @JvmStatic fun set(setter: BinaryFunction, composer: r80, value: Any?) {
        val changed = composer.changed(value)
        if (composer.inserting || changed) setter.invoke(composer.currentNode, value)
    }

    /** The key hash was set on the node by set(setKeyHash); nothing is left to apply. */
    @JvmStatic fun applyKeyHash(composer: r80) {}

    /** A node with no content that takes the size its modifier gives. */
    @JvmStatic fun spacer(composer: r80, modifier: StrokeStyle) = LayoutNode.emit(composer, SPACER, modifier, null)

    /** androidx ViewTreeViewModelStoreOwner.get: the view-model store owner tagged on the view or an ancestor. */
    @JvmStatic fun findViewModelStoreOwner(view: android.view.View): ViewModelStoreOwner? = ViewTreeOwners.findViewModelStoreOwner(view)

    private val SPACER = MeasurePolicy { _, _, c ->
        LayoutResult(ConstraintMath.minWidth(c), ConstraintMath.minHeight(c), LayoutDefaults.NO_ALIGNMENT_LINES,
            Consumer1 { VoidResult.instance })
    }

    /** Compose's updateChangedFlags under the names the files use: the flags a restart passes on. */
    @JvmStatic fun changedFlags(flags: Int): Int = flags
    @JvmStatic fun updateFlags(flags: Int): Int = flags
    @JvmStatic fun withChangedBit(flags: Int): Int = flags
    @JvmStatic fun fromDp(flags: Int): Int = flags

    /** Updater.set and Spacer under their shrunk names. */
    @JvmStatic fun K(setter: BinaryFunction, composer: r80, value: Any?) = set(setter, composer, value)
    @JvmStatic fun b(composer: r80, modifier: StrokeStyle) = spacer(composer, modifier)

    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags

    /** A composable that lays its content out in a column over the modifier's box (see SetFactory2.render, a box). */
    @JvmStatic fun render(modifier: StrokeStyle, content: Any, composer: r80, changed: Int) =
        UiKit.column(composer, modifier, 0f, null, UiKit.Content { c -> UiKit.callSlot3(content, ColumnScope, c) })

    /** Updater.set and the key hash's follow-up under the names ComposeContent uses. */
    @JvmStatic fun update(setter: BinaryFunction, composer: r80, value: Any?) = set(setter, composer, value)
    @JvmStatic fun afterKeyHash(composer: r80) {}
}
