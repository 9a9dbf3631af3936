// Stand-in for Material3's Icon and two small composables the files name IconHelpers: a result's status icon (a
// dot in the result's colour, as the art is missing) and a message with an icon and an action below it.
package unnamed

object IconHelpers {
    @JvmStatic fun icon(image: Any?, tint: Long, modifier: StrokeStyle?, sizeDp: Float, composer: r80, changed: Int) =
        UiKit.icon(composer, if (image is IconSource) image.image else image, null, tint, modifier, sizeDp)

    /** The status icon of a result: a dot in its colour, described by the result's name. */
    @JvmStatic fun statusIcon(result: Verdict, modifier: StrokeStyle?, sizeDp: Float, composer: r80, changed: Int, mask: Int) =
        UiKit.icon(composer, null, result.name, CategoryResources.verdictColor(result, composer), modifier, sizeDp)

    @JvmStatic fun messageWithIcon(text: String, modifier: StrokeStyle?, icon: Any?, detail: Any?, action: Any?, composer: r80,
        changed: Int, mask: Int) {
        UiKit.column(composer, UiKit.padding(SizeModifiers.fillMaxWidth(modifier ?: StrokeStyle.EMPTY), 24f), 12f,
            HorizontalBias(0f), UiKit.Content { c ->
                if (icon != null) UiKit.callSlot(icon, c)
                UiKit.text(c, text, UiKit.type(c).bodyLarge, Colors.UNSPECIFIED, null, 0)
                if (detail != null) UiKit.callSlot(detail, c)
                if (action != null) UiKit.callSlot(action, c)
            })
    }
}
