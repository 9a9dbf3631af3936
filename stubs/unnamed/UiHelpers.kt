// Stand-in for Material3 and foundation pieces under the name the files use: Arrangement.Start and Top, and
// AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...).
package unnamed

object UiHelpers {
    @JvmField val ARRANGEMENT_START = SpacedArrangement.START
    @JvmField val ARRANGEMENT_TOP = SpacedArrangement.START

    @JvmStatic fun alertDialog(onDismiss: Any, confirmButton: Any, modifier: StrokeStyle?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long,
        properties: Any?, composer: r80, changed: Int, mask: Int) = Dialogs.alert(composer, onDismiss, icon, title, text, confirmButton, dismissButton)

    /** Whether a semantics node is enabled (accessibility internals no screen runs). */
    @JvmStatic fun isEnabled(node: SemanticsNode): Boolean = throw UnsupportedOperationException("semantics internals")
}
