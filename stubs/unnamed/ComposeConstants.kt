// Stand-in for Compose's alignment constants and ComposeUiNode setters under the name the files use.
package unnamed

object ComposeConstants {
    @JvmField val CENTER = BoxAlignment.CENTER
    @JvmField val TOP = VerticalBias(-1f)
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(VerticalBias(0f), 0)
    @JvmField val START = HorizontalBias(-1f)
    /** kotlinx's Job key (CoroutineContext.Key of Job). */
    @JvmField val JOB_KEY: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job
    @JvmField val SET_MEASURE_POLICY = NodeUpdaters.setMeasurePolicy
    @JvmField val SET_COMPOSITION_LOCALS = NodeUpdaters.setLocals
    @JvmField val SET_COMPOSITE_KEY_HASH = NodeUpdaters.setKeyHash
    @JvmField val SET_MODIFIER = NodeUpdaters.setModifier
}
