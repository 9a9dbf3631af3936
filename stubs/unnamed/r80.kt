// Stand-in for androidx.compose.runtime's Composer (ComposerImpl) under its shrunk name r80, a plain runtime
// of its own: it runs the composable bodies in order, keeps remembered values and nodes in groups matched by
// key and position; Composition re-runs the whole tree when a state read during the last pass changes.
// The other names the files give the composer extend it in one line (r80 <- UiComposer <- Composer <-
// ComposeScope), so that the one object (a ComposeScope) passes wherever any of the names is expected.
package unnamed

open class r80 internal constructor() {
    /** One group: its key, its slots (remembered and compared values) and its child groups, in order. */
    internal class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var node: LayoutNode? = null
    }

    private class Frame(val group: Group, val inserting: Boolean, val hash: Long, val locals: LocalValues) {
        var child = 0
        var slot = 0
    }

    private class NodeFrame(val node: LayoutNode) { val children = ArrayList<LayoutNode>() }

    internal val root = Group(0)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<NodeFrame>()
    private val overlays = ArrayList<LayoutNode>()
    private var overlayNext = false

    /** True while the current group is composed for the first time (S and the other names are kept in step). */
    @JvmField var inserting = false
    @JvmField var S = false

    /** The hash of the keys of the groups from the root to here (T, keyHash, compoundKeyHash: the same). */
    @JvmField var compositeKeyHash = 0L
    @JvmField var T = 0L
    @JvmField var keyHash = 0L
    @JvmField var compoundKeyHash = 0L

    private fun sync(ins: Boolean, hash: Long) {
        slotRead = false
        inserting = ins; S = ins
        compositeKeyHash = hash; T = hash; keyHash = hash; compoundKeyHash = hash
    }

    private val top get() = frames[frames.size - 1]

    internal fun run(rootNode: LayoutNode, locals: LocalValues, content: Any) {
        frames.clear(); nodes.clear(); overlays.clear(); overlayNext = false
        frames.add(Frame(root, false, 0L, locals))
        nodes.add(NodeFrame(rootNode))
        startGroup(100)
        callContent(content, this, 1)
        endGroup()
        rootNode.setChildren(nodes.removeAt(0).children + overlays)
        overlays.clear()
        frames.clear()
    }

    fun startGroup(key: Int) = startGroup(key, top.locals)

    private fun startGroup(key: Int, locals: LocalValues) {
        val f = top
        val parent = f.group
        var ins = f.inserting
        val g: Group
        if (!ins && f.child < parent.children.size && parent.children[f.child].key == key) {
            g = parent.children[f.child]
        } else {
            g = Group(key)
            if (f.child < parent.children.size) parent.children[f.child] = g else parent.children.add(g)
            ins = true
        }
        f.child++
        frames.add(Frame(g, ins, java.lang.Long.rotateLeft(f.hash, 3) xor key.toLong(), locals))
        sync(ins, top.hash)
    }

    fun startReplaceGroup(key: Int) = startGroup(key)

    fun endGroup() {
        val f = frames.removeAt(frames.size - 1)
        val g = f.group
        while (g.children.size > f.child) g.children.removeAt(g.children.size - 1)
        while (g.slots.size > f.slot) g.slots.removeAt(g.slots.size - 1)
        sync(top.inserting, top.hash)
    }

    /** Whether the slot just read is the one an updateRememberedValue now writes. */
    private var slotRead = false

    fun rememberedValue(): Any? {
        val f = top
        val slots = f.group.slots
        if (f.slot >= slots.size) slots.add(EMPTY)
        slotRead = true
        return slots[f.slot++]
    }

    /** Writes the slot just read; without a read before it (an inserting composer's update), the next slot. */
    fun updateRememberedValue(value: Any?) {
        if (!slotRead) rememberedValue()
        slotRead = false
        val f = top
        f.group.slots[f.slot - 1] = value
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== EMPTY && old == value) return false
        updateRememberedValue(value)
        return true
    }

    /** Nothing is skipped: every pass runs every body, so each asks to execute. */
    fun shouldExecute(changed: Int, run: Boolean) = true

    fun skipToGroupEnd() {
        throw IllegalStateException("this runtime never skips a group")
    }

    /** A node group: startReusableNode, then createNode or useNode, the setters, the children, endNode. */
    fun startReusableNode() = startGroup(125)

    fun createNode(factory: Any) {
        val node = Fn.call0(factory) as LayoutNode
        top.group.node = node
        attach(node)
    }

    fun useNode() = attach(top.group.node!!)

    private fun attach(node: LayoutNode) {
        slotRead = false
        if (overlayNext) { overlays.add(node); overlayNext = false } else nodes[nodes.size - 1].children.add(node)
        nodes.add(NodeFrame(node))
    }

    /** The next node goes above the whole screen (a dialog or a menu) instead of into the current parent. */
    fun nextNodeIsOverlay() { overlayNext = true }

    /** The node of the current node group, for the setters. */
    internal val currentNode: LayoutNode get() = nodes[nodes.size - 1].node

    fun endNode() {
        val nf = nodes.removeAt(nodes.size - 1)
        nf.node.setChildren(nf.children)
        endGroup()
    }

    fun currentCompositionLocalMap(): LocalValues = top.locals

    fun consume(local: CompositionLocal): Any? = top.locals.get(local)

    /** Runs content with the given locals added for its subtree. */
    fun provide(values: Map<CompositionLocal, Any?>, content: Any) {
        startGroup(202, top.locals.plus(values))
        callContent(content, this, 1)
        endGroup()
    }

    /** changed for each kind of value, and changedInstance (compared by identity). */
    fun changed(value: Int) = changed(value as Any?)
    fun changed(value: Long) = changed(value as Any?)
    fun changed(value: Boolean) = changed(value as Any?)
    fun changed(value: Float) = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== EMPTY && old === value) return false
        updateRememberedValue(value)
        return true
    }

    /** A restart group is a plain group here: the whole tree recomposes, so it keeps no restart scope. */
    fun startRestartGroup(key: Int) = startGroup(key)

    /** No restart scope is kept (see startRestartGroup): null, under whatever scope type the caller names. */
    fun <T> endRestartGroup(): T? {
        endGroup()
        return null
    }

    /** The defaults group of a composable with default arguments; its defaults are always computed anew. */
    fun startDefaults() = startGroup(-127)
    fun endDefaults() = endGroup()
    val defaultsInvalid get() = true

    /** Ends a node group (true) or a plain group (false). */
    fun end(isNode: Boolean) = if (isNode) endNode() else endGroup()

    // The runtime's members under their shrunk names, as the compiled files call them.
    fun K(): Any? = rememberedValue()
    fun f0(value: Any?) = updateRememberedValue(value)
    fun N(changed: Int, run: Boolean) = shouldExecute(changed, run)
    fun Q() = skipToGroupEnd()
    fun V(key: Int) = startReplaceGroup(key)
    fun W(key: Int) = startRestartGroup(key)
    fun <T> r(): T? = endRestartGroup()
    fun Y() = startReusableNode()
    /** startMovableGroup(key, dataKey): a group keyed by its data (the stand-in keys it by key). */
    fun R(key: Int, kind: Int, dataKey: Any?, data: Any?) = startGroup(key)
    fun k(factory: Any) = createNode(factory)
    fun i0() = useNode()
    fun p(isNode: Boolean) = end(isNode)
    fun j(local: Any?): Any? = consume(local as CompositionLocal)
    fun l(): LocalValues = currentCompositionLocalMap()
    fun d(value: Int) = changed(value)
    fun e(value: Long) = changed(value)
    fun f(value: Any?) = changed(value)
    fun g(value: Boolean) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun S() = startDefaults()
    fun q() = endDefaults()
    fun x() = defaultsInvalid
    /** Never skipping: every pass runs every body. */
    fun z() = false

    companion object {
        /** The value of a slot that nothing was remembered in yet. */
        @JvmField val EMPTY: Any = EmptySlot
    }
}

/** Calls a composable lambda under any of the function names the files give it. */
internal fun callContent(content: Any, composer: r80, changed: Int): Any? = Fn.call2(content, composer, changed)

/** Composer.Empty: the one object an empty slot holds, under each type name the files compare it as. */
object EmptySlot : Marker(), EmptyMarker, EmptyValue, uu0 {
    override fun toString() = "Empty"
}
