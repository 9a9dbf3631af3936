// Stand-in for Compose's ImageVector.Builder under its shrunk name: groups (with an optional clip path) and
// paths (fill and stroke brushes, stroke width, caps and joins) over a viewport; c() builds the image.
// The static a/b are addGroup/addPath with R8's default-args masks, d() is clearGroup.
package unnamed

class ec0(private val name: String, private val widthDp: Float, private val heightDp: Float,
    private val viewportWidth: Float, private val viewportHeight: Float, private val tint: Long, blendMode: Int,
    autoMirror: Boolean, mask: Int) {
    private val root = IconAsset.Group(null)
    private val stack = ArrayList<IconAsset.Group>().apply { add(root) }

    /** clearGroup: closes the group opened last. */
    fun d() { if (stack.size > 1) stack.removeAt(stack.size - 1) }

    /** build */
    fun c(): IconAsset = IconAsset(name, widthDp, heightDp, viewportWidth, viewportHeight, root)

    companion object {
        /**
         * addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData) as R8 left it:
         * name and clip path passed, the rest taking defaults by the mask. Bit 8 clear gives the group the clip path;
         * bits 6 and 7 clear mean the call's translation, which R8 folded into this method as constants: the one
         * caller that gives it (the app's logo) moves its 108-unit drawing by -24, -24 into its 60-unit viewport.
         */
        @JvmStatic fun a(builder: ec0, name: String?, clipPathData: List<*>?, mask: Int) {
            val g = IconAsset.Group(if (mask and (1 shl 8) == 0 && clipPathData != null) PathCommand.toPath(clipPathData) else null)
            if (mask and (1 shl 6) == 0) g.translateX = -24f
            if (mask and (1 shl 7) == 0) g.translateY = -24f
            builder.stack[builder.stack.size - 1].children.add(g)
            builder.stack.add(g)
        }

        /**
         * addPath(pathData, fillType, fill, stroke, strokeAlpha, strokeLineWidth, cap, join); the mask's bits count
         * the full parameter list (0 pathData, 1 fillType, 3 fill, 5 stroke, 6 strokeAlpha, 7 strokeLineWidth,
         * 8 cap, 9 join): a set bit takes the default.
         */
        @JvmStatic fun b(builder: ec0, pathData: List<*>, fillType: Int, fill: Any?, stroke: Any?, strokeAlpha: Float,
            strokeWidth: Float, cap: Int, join: Int, mask: Int) {
            fun on(bit: Int) = mask and (1 shl bit) == 0
            val path = PathCommand.toPath(pathData)
            if (on(1) && fillType == 1) path.fillType = android.graphics.Path.FillType.EVEN_ODD
            builder.stack[builder.stack.size - 1].children.add(IconAsset.Shape(path,
                if (on(3)) fill as Brush? else null, if (on(5)) stroke as Brush? else null,
                if (on(6)) strokeAlpha else 1f, if (on(7)) strokeWidth else 0f, if (on(8)) cap else 0, if (on(9)) join else 0))
        }
    }
}
