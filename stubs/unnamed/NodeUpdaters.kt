// Stand-in for Compose's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier) and Alignment.CenterHorizontally under the name the files use; the setters
// pass under each name the files give a node setter.
package unnamed

object NodeUpdaters {
    class Setter(private val block: (LayoutNode, Any?) -> Unit) : NodeSetter, tr {
        override fun invoke(node: Any?, value: Any?): Any? { block(node as LayoutNode, value); return VoidResult.instance }
    }

    @JvmField val setMeasurePolicy = Setter { n, v -> n.measurePolicy = v as MeasurePolicy }
    @JvmField val setLocals = Setter { n, v -> n.locals = v as LocalValues }
    @JvmField val setKeyHash = Setter { n, v -> n.keyHash = v as Int }
    @JvmField val setModifier = Setter { n, v -> n.modifier = v as StrokeStyle }
    @JvmField val centerHorizontally = HorizontalBias(0f)
}
