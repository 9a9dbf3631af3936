// Stand-in for Compose's LazyColumn: its content lambda fills an ItemScope, then every item is composed in order
// (items added one by one, then each interval's items by index) in a vertically scrolling column.
package unnamed

object LazyLists {
    /** The item scope a lazy item's content receives (LazyItemScope; ej0 under its shrunk name). */
    object ItemReceiver : ej0

    @JvmStatic fun column(composer: r80, modifier: StrokeStyle?, padding: Insets?, arrangement: Any?, content: Any) {
        val scope = ItemScope()
        Fn.call1(content, scope)
        val state = Scrolls.rememberScrollState(composer)
        var m: StrokeStyle = Scrolls.verticalScroll(modifier ?: StrokeStyle.EMPTY, state)
        if (padding != null) m = UiKit.padding(m, padding.start, padding.top, padding.end, padding.bottom)
        LayoutNode.emit(composer, LayoutPolicies.column(arrangement ?: SpacedArrangement.START, null), m, UiKit.Content { c ->
            var key = 0
            for ((count, entry) in scope.intervals.list) {
                c.startGroup(0x1A2 + key++)
                if (count < 0) UiKit.callSlot3((entry as ItemScope.Item).content, ItemReceiver, c)
                else {
                    val handle = entry as EntryHandle
                    for (i in 0 until count) {
                        c.startGroup(i)
                        handle.compose(ItemReceiver, i, c)
                        c.endGroup()
                    }
                }
                c.endGroup()
            }
        })
    }
}
