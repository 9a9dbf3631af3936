// Stand-in for Compose's Updater.set, the composite-key-hash step and rememberSaveable under the name the files use.
package unnamed

object NodeUpdater {
    @JvmStatic fun set(setter: BinaryFunction, composer: r80, value: Any?) = DimensionUtils.set(setter, composer, value)

    /** The key hash was set on the node by set; nothing is left to apply. */
    @JvmStatic fun updateCompositeKeyHash(composer: r80) {}

    /** rememberSaveable(inputs, init): the value init gives, remembered here (nothing is saved across processes). */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Any, composer: r80, changed: Int): Any? =
        remember(composer) { Fn.call0(init) }

    /** remember { init() }: the value init gave on the first pass, kept in the next slot. */
    @JvmStatic fun remember(composer: r80, init: () -> Any?): Any? {
        var v = composer.rememberedValue()
        if (v === r80.EMPTY) { v = init(); composer.updateRememberedValue(v) }
        return v
    }
}
