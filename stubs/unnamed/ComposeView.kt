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

    init { setWillNotDraw(false) }

    /** The parent composition (none for an activity's root view). */
    fun setParentCompositionContext(parent: Any?) { parentContext = parent }

    /** Composes content (a composable lambda: composer, changed) now and again whenever a state it read changes. */
    fun setContent(content: Any) {
        composition.setContent(content, LocalValues.EMPTY.plus(mapOf(LocalContext to context)))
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

    /** A tap (down and up on the same click target) clicks the innermost enabled clickable node under it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downNode = clickAt(event.x.toInt(), event.y.toInt()); return downNode != null }
            MotionEvent.ACTION_UP -> {
                val target = downNode
                downNode = null
                if (target != null && target === clickAt(event.x.toInt(), event.y.toInt())) {
                    target.onClick.invoke()
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> downNode = null
        }
        return downNode != null
    }

    private fun clickAt(x: Int, y: Int): StrokeStyle.Click? {
        var hit: StrokeStyle.Click? = null
        composition.root.visit(0, 0) { node, bounds ->
            val click = node.elements(StrokeStyle.Click::class.java).firstOrNull()
            if (click != null && click.enabled && bounds.contains(x, y)) hit = click
        }
        return hit
    }

    /** One node of the semantics tree: its bounds in the view, its own and merged texts, and whether it clicks. */
    class SemanticsNode internal constructor(@JvmField val node: LayoutNode, @JvmField val bounds: Rect,
        @JvmField val texts: List<String>, @JvmField val contentDescription: String?, @JvmField val clickable: Boolean) {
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
        fun collect(node: LayoutNode, left: Int, top: Int, merged: MutableList<String>?) {
            node.visitSelf(left, top) { bounds, inner ->
                val sem = node.elements(StrokeStyle.Semantics::class.java)
                val clickable = node.elements(StrokeStyle.Click::class.java).isNotEmpty()
                val merges = sem.any { it.mergeDescendants }
                val texts = sem.mapNotNull { it.text }
                if (merged != null) {
                    merged.addAll(texts)
                    for (c in node.children) collect(c, inner.left, inner.top, merged)
                } else if (merges) {
                    val all = ArrayList(texts)
                    for (c in node.children) collect(c, inner.left, inner.top, all)
                    out.add(SemanticsNode(node, bounds, all, sem.firstNotNullOfOrNull { it.contentDescription }, clickable))
                } else {
                    if (sem.isNotEmpty() || clickable) out.add(SemanticsNode(node, bounds, texts,
                        sem.firstNotNullOfOrNull { it.contentDescription }, clickable))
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

    /** Taps the centre of the node as a finger would: a down and an up event sent through the view. */
    fun click(node: SemanticsNode) {
        val now = SystemClock.uptimeMillis()
        val x = node.bounds.exactCenterX()
        val y = node.bounds.exactCenterY()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(now, now, action, x, y, 0)
            dispatchTouchEvent(e)
            e.recycle()
        }
    }

    /** The texts the screen shows, in drawing order. */
    fun texts(): List<String> = semantics().flatMap { it.texts }

    /** The semantics tree, one node a line. */
    fun dump(): String = semantics().joinToString("\n")

    companion object {
        /** Compose's LocalContext: the context of the hosting view. */
        @JvmField val LocalContext = CompositionLocal("LocalContext", null)
    }
}
