// Stand-in for Compose's ComposeView and its AndroidComposeView owner, plain: an Android ViewGroup that hosts a
// Composition, measures and places its LayoutNode tree, draws it onto the view's Canvas, and turns a tap into
// the click of the node under it. Its semantics (texts, content descriptions, clicks) are readable:
// findNodeWithText, click, texts and dump serve tests and the run command.
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

open class ComposeView(context: Context) : ViewGroup(context) {
    private val composition = Composition { post { recomposeNow() } }
    private var parentContext: Any? = null
    private var downNode: StrokeStyle.Click? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    /** The window's inset at the top in pixels (the system bars and, in an edge-to-edge window, the action bar). */
    private val topInset = LazyValue(0)

    init { setWillNotDraw(false) }

    override fun onApplyWindowInsets(insets: android.view.WindowInsets): android.view.WindowInsets {
        topInset.setValue(insets.systemWindowInsetTop)
        return insets
    }

    /** The parent composition (none for an activity's root view). */
    fun setParentCompositionContext(parent: Any?) { parentContext = parent }

    /** Composes content (a composable lambda: composer, changed) now and again whenever a state it read changes. */
    fun setContent(content: Any) {
        composition.setContent(content, LocalValues.EMPTY.plus(mapOf(LocalContext to context, LocalTopInset to topInset)))
        relayout()
    }

    private fun recomposeNow() {
        if (!composition.isInvalid) return
        composition.recompose()
        relayout()
    }

    private fun density() = DensityScope(resources.displayMetrics.density, resources.configuration.fontScale,
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr)

    private fun spec(spec: Int) = when (MeasureSpec.getMode(spec)) {
        MeasureSpec.UNSPECIFIED -> ConstraintMath.INFINITY
        else -> MeasureSpec.getSize(spec).coerceAtMost(ConstraintMath.INFINITY - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = spec(widthMeasureSpec)
        val h = spec(heightMeasureSpec)
        val exactW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        val exactH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        val p = composition.root.measure(density(), ConstraintMath.make(if (exactW) w else 0, w, if (exactH) h else 0, h))
        setMeasuredDimension(p.width, p.height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = layoutTree(r - l, b - t)

    private fun layoutTree(width: Int, height: Int) {
        composition.root.measure(density(), ConstraintMath.fixed(width, height)).placeAt(0, 0)
    }

    /** After a composition the tree is measured and placed at once in the view's size, so queries see it. */
    private fun relayout() {
        if (width > 0 && height > 0) layoutTree(width, height)
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: android.graphics.Canvas) = composition.root.draw(canvas)

    /**
     * A tap (down and up on the same click target) clicks the innermost enabled clickable node under it; a drag
     * scrolls the innermost scrolling node under it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downNode = clickAt(event.x.toInt(), event.y.toInt()); downX = event.x; downY = event.y; dragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val d = resources.displayMetrics.density * 8
                if (dragging || Math.abs(event.y - downY) > d || Math.abs(event.x - downX) > d) {
                    dragging = true; downNode = null
                    scrollAt(downX.toInt(), downY.toInt(), (downX - event.x).toInt(), (downY - event.y).toInt())
                    downX = event.x; downY = event.y
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                val target = downNode
                downNode = null
                if (!dragging && target != null && target === clickAt(event.x.toInt(), event.y.toInt())) {
                    target.onClick.invoke()
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> downNode = null
        }
        return true
    }

    private fun clickAt(x: Int, y: Int): StrokeStyle.Click? {
        var hit: StrokeStyle.Click? = null
        composition.root.visitClipped(0, 0, null) { node, _, shown ->
            val click = node.elements(StrokeStyle.Click::class.java).firstOrNull()
            if (click != null && click.enabled && shown != null && shown.contains(x, y)) hit = click
        }
        return hit
    }

    private fun scrollAt(x: Int, y: Int, dx: Int, dy: Int) {
        var target: Scrolls.Clipping? = null
        composition.root.visitClipped(0, 0, null) { node, _, shown ->
            if (shown != null && shown.contains(x, y)) node.scrollers().lastOrNull()?.let { target = it }
        }
        val t = target ?: return
        t.state.value = (t.state.value + if (t.vertical) dy else dx).coerceIn(0, t.state.max)
        relayout()
    }

    /** Scrolls the scrolling ancestors of node so that its centre shows (performScrollTo). */
    private fun bringIntoView(target: LayoutNode) {
        for (round in 0 until 4) {
            var bounds: Rect? = null
            var shown: Rect? = null
            composition.root.visitClipped(0, 0, null) { n, b, s -> if (n === target) { bounds = b; shown = s } }
            val b = bounds ?: return
            val s = shown
            if (s != null && s.contains(b.centerX(), b.centerY())) return
            // The nearest scrolling ancestor: move its offset by how far the node lies outside its box.
            var a: LayoutNode? = target.parent as LayoutNode?
            while (a != null && a.scrollers().isEmpty()) a = a.parent as LayoutNode?
            if (a == null) return
            var box: Rect? = null
            composition.root.visitClipped(0, 0, null) { n, bb, _ -> if (n === a) box = bb }
            val viewport = box ?: return
            val sc = a.scrollers().last()
            val delta = if (sc.vertical) b.centerY() - viewport.centerY() else b.centerX() - viewport.centerX()
            sc.state.value = (sc.state.value + delta).coerceIn(0, sc.state.max)
            if (width > 0 && height > 0) layoutTree(width, height)
        }
    }

    /** One node of the semantics tree: its bounds in the view, its own and merged texts, and whether it clicks. */
    class SemanticsNode internal constructor(@JvmField val node: LayoutNode, @JvmField val bounds: Rect,
        @JvmField val texts: List<String>, @JvmField val contentDescription: String?, @JvmField val clickable: Boolean,
        @JvmField val input: StrokeStyle.TextInput?) {
        override fun toString() = buildString {
            append(if (clickable) "[button]" else "[node]").append(' ').append(bounds.toShortString())
            if (texts.isNotEmpty()) append(" text=").append(texts)
            if (contentDescription != null) append(" description=").append(contentDescription)
        }
    }

    /**
     * The nodes that carry semantics, in drawing order; a node whose descendants merge into it (a button) holds
     * their texts, and they are not listed on their own.
     */
    fun semantics(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        class Merged(val texts: MutableList<String>, val descriptions: MutableList<String>)
        fun collect(node: LayoutNode, left: Int, top: Int, merged: Merged?) {
            node.visitSelf(left, top) { bounds, inner ->
                val sem = node.elements(StrokeStyle.Semantics::class.java)
                val clickable = node.elements(StrokeStyle.Click::class.java).isNotEmpty()
                val input = node.elements(StrokeStyle.TextInput::class.java).firstOrNull()
                val merges = sem.any { it.mergeDescendants }
                val texts = sem.mapNotNull { it.text }
                val descriptions = sem.mapNotNull { it.contentDescription }
                if (merged != null) {
                    merged.texts.addAll(texts); merged.descriptions.addAll(descriptions)
                    for (c in node.children) collect(c, inner.left, inner.top, merged)
                } else if (merges) {
                    val all = Merged(ArrayList(texts), ArrayList(descriptions))
                    for (c in node.children) collect(c, inner.left, inner.top, all)
                    out.add(SemanticsNode(node, bounds, all.texts, all.descriptions.firstOrNull(), clickable, input))
                } else {
                    if (sem.isNotEmpty() || clickable || input != null) out.add(SemanticsNode(node, bounds, texts,
                        descriptions.firstOrNull(), clickable, input))
                    for (c in node.children) collect(c, inner.left, inner.top, null)
                }
            }
        }
        collect(composition.root, 0, 0, null)
        return out
    }

    /** The first node whose texts or content description is text (onNodeWithText). */
    fun findNodeWithText(text: String): SemanticsNode? =
        semantics().firstOrNull { text in it.texts || it.contentDescription == text }

    /** Taps the centre of the node as a finger would (scrolled into view first): a down and an up event sent through the view. */
    fun click(node: SemanticsNode) {
        bringIntoView(node.node)
        var bounds = node.bounds
        composition.root.visit(0, 0) { n, b -> if (n === node.node) bounds = b }
        val now = SystemClock.uptimeMillis()
        val x = bounds.exactCenterX()
        val y = bounds.exactCenterY()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(now, now, action, x, y, 0)
            dispatchTouchEvent(e)
            e.recycle()
        }
    }

    /** Types text into an editable node (performTextReplacement): its field's value callback receives it. */
    fun setText(node: SemanticsNode, text: String) {
        val input = node.input ?: throw IllegalArgumentException("not a text field: $node")
        Fn.call1(input.onValueChange, text)
    }

    /** The first editable node (a text field). */
    fun findTextField(): SemanticsNode? = semantics().firstOrNull { it.input != null }

    /** The texts the screen shows, in drawing order. */
    fun texts(): List<String> = semantics().flatMap { it.texts }

    /** The semantics tree, one node a line. */
    fun dump(): String = semantics().joinToString("\n")

    companion object {
        /** Compose's LocalContext: the context of the hosting view. */
        @JvmField val LocalContext = Locals.of("LocalContext", null)
        /** The window's top inset (WindowInsets.systemBars' top) as a state in pixels, which a top app bar pads by. */
        @JvmField val LocalTopInset = Locals.of("LocalTopInset", null)
    }
}
