// Stand-in for Material3's Icon under the name the files use: draw(icon, description, modifier, tint, ...).
package unnamed

object IconDrawer {
    @JvmStatic fun draw(icon: Any?, description: String?, modifier: StrokeStyle?, tint: Long, composer: r80, changed: Int, mask: Int) =
        UiKit.icon(composer, if (icon is IconSource) icon.image else icon, description, tint, modifier, 24f)
}
