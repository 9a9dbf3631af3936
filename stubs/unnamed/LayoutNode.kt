// Stand-in for Compose's LayoutNode (with its NodeCoordinators), plain: a node of the UI tree that the
// composer builds; it is measured through its modifier's layout nodes and its measure policy, placed by its
// parent's placement block, drawn onto an Android Canvas (clipped where a level scrolls), and hit-tested for
// clicks. It is the lo0 (the shrunk LayoutNode name) that the files hold.
package unnamed

import android.graphics.Canvas
import android.graphics.Rect

class LayoutNode : lo0(0), IndexedValueSource {
    var children: List<LayoutNode> = emptyList()
        private set
    @JvmField var measurePolicy: MeasurePolicy? = null
    @JvmField var locals: LocalValues? = null
    @JvmField var keyHash = 0
    var modifier: StrokeStyle = StrokeStyle.EMPTY
        set(value) {
            field = value
            layoutNodes = value.elements.filterIsInstance<MeasuringNode>()
            val levels = List(layoutNodes.size + 1) { ArrayList<Any>() }
            var level = 0
            for (e in value.elements) if (e is MeasuringNode) level++ else levels[level].add(e)
            decorations = levels
        }

    private var layoutNodes: List<MeasuringNode> = emptyList()
    private var decorations: List<List<Any>> = listOf(emptyList())
    private var scope: DensityScope? = null

    /** Position of the outer box in the parent's content box, then each level's box relative to the outer box. */
    @JvmField var x = 0
    @JvmField var y = 0
    private var boxes = IntArray(4)

    internal fun setChildren(list: List<LayoutNode>) {
        children = ArrayList(list)
        for (c in children) c.parent = this
    }

    private val levels get() = layoutNodes.size + 1

    fun width() = boxes[2]
    fun height() = boxes[3]

    /** The first modifier element of the given type (a child's parent data: weight, alignment). */
    fun parentData(type: Class<*>): Any? = modifier.elements.firstOrNull { type.isInstance(it) }
        ?: modifier.elements.firstNotNullOfOrNull { (it as? wq0)?.parentData(type) }

    /** Measures with the density of its owner. */
    fun measure(scope: DensityScope, constraints: Long): TimeSpan {
        this.scope = scope
        if (boxes.size != levels * 4) boxes = IntArray(levels * 4)
        return measureLevel(0, constraints)
    }

    private fun measureLevel(level: Int, constraints: Long): TimeSpan {
        val s = scope!!
        val result = if (level < layoutNodes.size) {
            layoutNodes[level].measure(s, Level(level + 1), constraints)
        } else {
            for (child in children) child.scope = s
            (measurePolicy ?: BOX).measure(s, children, constraints)
        }
        return Placed(level, result)
    }

    private inner class Level(val level: Int) : IndexedValueSource {
        override fun getValue(): Any? = null
        override fun countOf(height: Int) = minWidth(this::toTimeline, height)
        override fun lengthOf(height: Int) = minWidth(this::toTimeline, height)
        override fun levelOf(width: Int) = minHeight(this::toTimeline, width)
        override fun toDisplayIndex(width: Int) = minHeight(this::toTimeline, width)
        override fun toTimeline(span: Long): TimeSpan = measureLevel(level, span)
    }

    /** A measured level; placing it records its box and places what it wraps. */
    private inner class Placed(val level: Int, val result: LayoutResult) : TimeSpan(result.width, result.height) {
        override fun placeAt(x: Int, y: Int) {
            val i = level * 4
            if (level == 0) {
                this@LayoutNode.x = x; this@LayoutNode.y = y
                boxes[0] = 0; boxes[1] = 0
            } else {
                boxes[i] = boxes[i - 4] + x; boxes[i + 1] = boxes[i - 3] + y
            }
            boxes[i + 2] = width; boxes[i + 3] = height
            result.placeChildren(PlacementScope(scope!!, width))
        }
    }

    // IndexedValueSource (Measurable): parent data, the intrinsic sizes (from a measure), measure.
    override fun getValue(): Any? = null
    override fun countOf(height: Int) = minWidth(this::toTimeline, height)
    override fun lengthOf(height: Int) = minWidth(this::toTimeline, height)
    override fun levelOf(width: Int) = minHeight(this::toTimeline, width)
    override fun toDisplayIndex(width: Int) = minHeight(this::toTimeline, width)
    override fun toTimeline(span: Long): TimeSpan = measure(scope!!, span)

    /** The box of a level that clips what it wraps (a scrolling level), in this node's outer box space. */
    private fun clipOf(level: Int): Rect? {
        if (level >= layoutNodes.size || layoutNodes[level] !is Scrolls.Clipping) return null
        val i = level * 4
        return Rect(boxes[i], boxes[i + 1], boxes[i] + boxes[i + 2], boxes[i + 1] + boxes[i + 3])
    }

    /** Draws its decorations level by level, then its children inside the innermost box. */
    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(x.toFloat(), y.toFloat())
        for (level in 0 until levels) {
            val i = level * 4
            for (e in decorations[level]) if (e is StrokeStyle.Draw) {
                canvas.save()
                canvas.translate(boxes[i].toFloat(), boxes[i + 1].toFloat())
                e.draw(canvas, boxes[i + 2], boxes[i + 3])
                canvas.restore()
            }
            clipOf(level)?.let { canvas.clipRect(it) }
        }
        val inner = (levels - 1) * 4
        canvas.translate(boxes[inner].toFloat(), boxes[inner + 1].toFloat())
        for (child in children) child.draw(canvas)
        canvas.restore()
    }

    /**
     * Visits this node and its descendants with the bounds of each one's outer box in the root's space and the
     * part of it that shows (null when a scrolling ancestor clips it away entirely).
     */
    fun visit(left: Int, top: Int, visitor: (LayoutNode, Rect) -> Unit) = visitClipped(left, top, null) { n, b, _ -> visitor(n, b) }

    fun visitClipped(left: Int, top: Int, clip: Rect?, visitor: (LayoutNode, Rect, Rect?) -> Unit) {
        val l = left + x
        val t = top + y
        val bounds = Rect(l, t, l + boxes[2], t + boxes[3])
        val shown = if (clip == null) Rect(bounds) else Rect(bounds).takeIf { it.intersect(clip) }
        visitor(this, bounds, shown)
        var c = clip
        for (level in 0 until levels) clipOf(level)?.let {
            val r = Rect(it); r.offset(l, t)
            c = if (c == null) r else Rect(c).also { cc -> if (!cc.intersect(r)) cc.setEmpty() }
        }
        val i = (levels - 1) * 4
        for (child in children) child.visitClipped(l + boxes[i], t + boxes[i + 1], c, visitor)
    }

    /** Gives the bounds of the outer box and of the innermost (content) box, in the space of left, top. */
    fun visitSelf(left: Int, top: Int, block: (Rect, Rect) -> Unit) {
        val l = left + x
        val t = top + y
        val i = (levels - 1) * 4
        block(Rect(l, t, l + boxes[2], t + boxes[3]),
            Rect(l + boxes[i], t + boxes[i + 1], l + boxes[i] + boxes[i + 2], t + boxes[i + 1] + boxes[i + 3]))
    }

    fun <T> elements(type: Class<T>): List<T> = modifier.elements.filterIsInstance(type)

    /** The node's parent layout node; whether it is attached and placed (a node of the composed tree always is). */
    fun getParent(): LayoutNode? = parent as LayoutNode?
    fun parent(): LayoutNode? = getParent()
    fun isAttached() = true
    fun isPlaced() = true

    /** The modifier node chain of Compose's LayoutNode, which this stand-in does not keep (see modifier). */
    @JvmField val nodes: NodeChain? = null

    /** The scroll states of this node's scrolling levels. */
    internal fun scrollers(): List<Scrolls.Clipping> = layoutNodes.filterIsInstance<Scrolls.Clipping>()

    /** The node factory under each name the files give it. */
    interface Factory : c40, NodeFactory

    companion object {
        /** The factory that the files' createNode calls receive (lo0.T and the other names are the same object). */
        @JvmField val factory: Factory = object : Factory {
            override fun invoke() = LayoutNode()
        }

        /** The factory under the name the Composer files read. */
        @JvmField val CONSTRUCTOR: Factory = factory

        /** A node without a policy stacks its children at its top start and wraps them. */
        private val BOX = MeasurePolicy { _, measurables, c ->
            val loose = ConstraintMath.make(0, ConstraintMath.maxWidth(c), 0, ConstraintMath.maxHeight(c))
            val placeables = measurables.map { (it as IndexedValueSource).toTimeline(loose) }
            val w = ConstraintMath.constrainWidth(placeables.maxOfOrNull { it.width } ?: 0, c)
            val h = ConstraintMath.constrainHeight(placeables.maxOfOrNull { it.height } ?: 0, c)
            LayoutResult(w, h, LayoutDefaults.NO_ALIGNMENT_LINES, Consumer1 { s ->
                placeables.forEach { (s as PlacementScope).place(it, 0, 0) }; VoidResult.instance })
        }

        private fun minWidth(measure: (Long) -> TimeSpan, height: Int) = measure(
            ConstraintMath.make(0, ConstraintMath.INFINITY, 0, height.coerceAtMost(ConstraintMath.INFINITY))).width

        private fun minHeight(measure: (Long) -> TimeSpan, width: Int) = measure(
            ConstraintMath.make(0, width.coerceAtMost(ConstraintMath.INFINITY), 0, ConstraintMath.INFINITY)).height

        /** Emits a leaf or parent node with the given policy and modifier; content composes its children. */
        @JvmStatic fun emit(composer: r80, policy: MeasurePolicy, modifier: StrokeStyle, content: Any?) {
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            val node = composer.currentNode
            node.measurePolicy = policy
            node.modifier = modifier
            if (content != null) callContent(content, composer, 0)
            composer.endNode()
        }
    }
}
