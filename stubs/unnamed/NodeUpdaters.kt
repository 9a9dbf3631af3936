// Stand-in for Compose's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier) and Alignment.CenterHorizontally under the name the files use.
package unnamed

object NodeUpdaters {
    @JvmField val setMeasurePolicy = BinaryFunction { n, v -> (n as LayoutNode).measurePolicy = v as MeasurePolicy; VoidResult.instance }
    @JvmField val setLocals = BinaryFunction { n, v -> (n as LayoutNode).locals = v as LocalValues; VoidResult.instance }
    @JvmField val setKeyHash = BinaryFunction { n, v -> (n as LayoutNode).keyHash = v as Int; VoidResult.instance }
    @JvmField val setModifier = BinaryFunction { n, v -> (n as LayoutNode).modifier = v as StrokeStyle; VoidResult.instance }
    @JvmField val centerHorizontally = HorizontalBias(0f)
}
