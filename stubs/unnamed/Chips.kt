// Stand-in for Material3's FilterChip under the name the files use:
// filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, border, composer, changed).
package unnamed

object Chips {
    @JvmStatic fun filterChip(selected: Boolean, onClick: Any, label: Any, modifier: StrokeStyle?, enabled: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, shape: Any?, colors: Any?, border: Any?, composer: r80, changed: Int) =
        UiKit.chip(composer, selected, onClick, label, leadingIcon, true)
}
