// Stand-in for Material3's AlertDialog with slot content: icon, title and text slots, then the dismiss and
// confirm button slots, in a card over a scrim (see UiKit.overlay).
package unnamed

/**
 * Draws the dialog as an overlay in the same composition, where Material3 opens its own window;
 * title and text may also be plain strings.
 */
object Dialogs {
    @JvmStatic fun alert(c: r80, onDismiss: Any?, icon: Any?, title: Any?, text: Any?, confirm: Any?, dismiss: Any?) {
        UiKit.overlay(c, onDismiss, BoxAlignment.CENTER, UiKit.Content { cc ->
            val s = UiKit.scheme(cc)
            var mod = UiKit.padding(UiKit.background(UiKit.padding(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 24f, 0f), s.J, BorderShape(28f)), 24f)
            mod = mod.then(StrokeStyle.Click(true, UiKit.act { VoidResult.instance }))
            UiKit.column(cc, mod, 16f, null, UiKit.Content { col ->
                if (icon != null) UiKit.callSlot(icon, col)
                if (title is String) UiKit.text(col, title, UiKit.type(col).headlineSmall, Colors.UNSPECIFIED, null, 0) else if (title != null) UiKit.callSlot(title, col)
                if (text is String) UiKit.text(col, text, UiKit.type(col).bodyMedium, s.s, null, 0) else if (text != null) UiKit.callSlot(text, col)
                UiKit.row(col, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 8f, VerticalBias(0f), UiKit.Content { r ->
                    UiKit.spacer(r, UiKit.weight(StrokeStyle.EMPTY, 1f, true))
                    if (dismiss != null) UiKit.callSlot(dismiss, r)
                    if (confirm != null) UiKit.callSlot(confirm, r)
                })
            })
        })
    }
}
