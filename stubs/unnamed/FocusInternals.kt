// Stand-ins for Compose's focus internals that the shrinker merged into ActionTask (kinds 19 and 20: the focus
// invalidation pass and FocusRequester.requestFocus), under the names that file uses. Type-only: the Compose
// stand-in has no focus system (see FocusController), so nothing creates these and their members are not run.
package unnamed

/** The focus-invalidation manager's pending state (FocusInvalidationManager). */
abstract class TraverseSession {
    @JvmField var focusTargets: ScatterSet = ScatterSet()
    @JvmField var eventNodes: ScatterSet = ScatterSet()
    @JvmField var owner: NodeHolder? = null
    @JvmField var scheduled: Boolean = false
}

/** androidx.collection's MutableScatterSet: slots in [elements], control bytes in [metadata]. */
open class ScatterSet {
    @JvmField var elements: Array<Any?> = arrayOf()
    @JvmField var metadata: LongArray = LongArray(1) { -9187201950435737472L }
    open fun contains(element: Any?): Boolean = throw Unreached.call("ScatterSet.contains")
    open fun remove(element: Any?): Boolean = throw Unreached.call("ScatterSet.remove")
    open fun clear(): Unit = throw Unreached.call("ScatterSet.clear")
}

/** A focus target node (FocusTargetNode). */
abstract class TargetNode : ModifierNode() {
    abstract fun invalidateFocus()
    abstract fun focusState(): FocusState

    companion object {
        /** FocusTargetNode.requestFocus() for a requester's target. */
        @JvmStatic fun performRequestFocus(target: TargetNode?): Any? = throw Unreached.call("TargetNode.performRequestFocus")
    }
}

/** Compose's FocusStateImpl. */
enum class FocusState { Active, ActiveParent, Captured, Inactive }

/** A node told of focus changes (FocusEventModifierNode). */
interface FocusListener {
    fun onFocusEvent(state: FocusState)
}

/** Compose's FocusRequester, holding the target it focuses. */
open class FocusRequester {
    @JvmField var target: TargetNode? = null
}

/** Compose's DelegatableNode.requireLayoutNode under the name ActionTask, DetailScreen and NestedScrollNode use. */
object NodeUtils {
    @JvmStatic fun requireLayoutNode(node: Any?): LayoutNode = throw Unreached.call("NodeUtils.requireLayoutNode")

    /** Composer.materialize(modifier): the modifier as the node takes it. */
    @JvmStatic fun materialize(composer: r80, modifier: StrokeStyle): StrokeStyle = modifier
}
