// Stand-in for Compose's ComposeUiNode setters and Alignment constants under the name the files use (the names
// the screens read them by: G/H/I/J and setModifier/.. are the setters, q/s and the align* fields alignments).
package unnamed

object UiConstants {
    @JvmField val G = NodeUpdaters.setModifier
    @JvmField val H = NodeUpdaters.setLocals
    @JvmField val I = NodeUpdaters.setMeasurePolicy
    @JvmField val J = NodeUpdaters.setKeyHash
    @JvmField val setModifier = NodeUpdaters.setModifier
    @JvmField val setLocals = NodeUpdaters.setLocals
    @JvmField val setLocalMap = NodeUpdaters.setLocals
    @JvmField val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
    @JvmField val setPolicy = NodeUpdaters.setMeasurePolicy
    @JvmField val setKeyHash = NodeUpdaters.setKeyHash
    @JvmField val setCompositeKeyHash = NodeUpdaters.setKeyHash
    @JvmField val modifierSetter = NodeUpdaters.setModifier
    @JvmField val keyHashSetter = NodeUpdaters.setKeyHash
    @JvmField val localsSetter = NodeUpdaters.setLocals
    @JvmField val policySetter = NodeUpdaters.setMeasurePolicy
    /** CenterVertically and Start. */
    @JvmField val q = VerticalBias(0f)
    @JvmField val s = StartBias(-1f)
    @JvmField val startAlign = StartBias(-1f)
    @JvmField val centerAlign = VerticalBias(0f)
    @JvmField val alignStart = StartBias(-1f)
    @JvmField val alignCenterVertically = VerticalBias(0f)
    @JvmField val alignCenter = BoxAlignment.CENTER
    @JvmField val alignTopStart = BoxAlignment.TOP_START
    @JvmField val center = BoxAlignment.CENTER
}
