// Stand-in for Compose's BasicTextField and Material3's OutlinedTextField under the name the files use: the value
// in its decoration (decorationBox(innerTextField)); typed text (see ComposeView.setText) goes to onValueChange.
package unnamed

object TextFields {
    @JvmStatic fun basicTextField(value: String, onValueChange: Any, modifier: StrokeStyle?, enabled: Boolean, style: TextStyleSpec?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?, decorationBox: Any?,
        composer: r80, changed: Int) {
        val inner = UiKit.Content { c -> UiKit.text(c, value, style, Colors.UNSPECIFIED, null, 1) }
        val m = (modifier ?: StrokeStyle.EMPTY).then(StrokeStyle.TextInput(onValueChange))
        UiKit.box(composer, m, null, UiKit.Content { c ->
            if (decorationBox != null) Fn.call3(decorationBox, inner, c, 0) else inner.compose(c)
        })
    }

    /** Material3's OutlinedTextField under this name: the value in an outlined box; typed text goes to onValueChange. */
    @JvmStatic fun outlined(value: String, onValueChange: Any, modifier: StrokeStyle?, isError: Boolean, label: Any?,
        keyboardOptions: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, visualTransformation: Any?, interactionSource: Any?, composer: r80, changed: Int) =
        UiKit.textField(composer, value, onValueChange, modifier, label as? String, placeholder as? String)
}
