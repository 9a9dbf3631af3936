// Stand-ins for Compose's Android paragraph layout under the names the tree's text classes use: the paragraph
// intrinsics (ParagraphStyle, called ParagraphMeasurer in SimInfoReader), one laid-out paragraph (Paragraph) over
// Android's StaticLayout (AndroidParagraph, with its line helper ParagraphIntrinsicsImpl), MultiParagraph's
// per-paragraph records and finders (SpanInfo, ParagraphInfo, InitCallback, RangeFiller, RangeChecks), and the
// geometry and canvas types they pass (Corners, Canvas, Constraints). Android's text layout does the work; the
// paint is the tree's own PaintState and the single-line width the tree's TextMeasurer.
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import java.text.BreakIterator

/**
 * Compose's AndroidParagraphIntrinsics: one paragraph's text with its span styles applied as Android spans, the
 * TextPaint of its style, its text direction, and its intrinsic widths. Fonts are the system typefaces, resolved
 * at once, so none is ever stale.
 */
open class ParagraphStyle(
    @JvmField val text: String,
    @JvmField val style: TextStyleSpec,
    @JvmField val spanStyles: List<*>,
    @JvmField val placeholders: List<*>,
    @JvmField val fontResolver: FontResolver?,
    @JvmField val density: DensityScope,
    @JvmField val flag: Boolean
) {
    /** The paragraph's paint (Compose's AndroidTextPaint, the tree's PaintState). */
    @JvmField val textPaint = PaintState(Paint.ANTI_ALIAS_FLAG)

    /** The text with each span style as Android spans. */
    @JvmField val charSequence: CharSequence

    /** The text direction as TextLayout's constant (see xq1). */
    @JvmField val textDirection: Int

    /** The single-line width measurer (Compose's LayoutIntrinsics, the tree's TextMeasurer). */
    @JvmField val layoutIntrinsics: TextMeasurer

    init {
        textPaint.density = density.density
        textPaint.textSize = toPx(style.fontSizeSp)
        textPaint.setColorValue(if (style.color == Colors.UNSPECIFIED) Colors.fromArgb(0xFF000000.toInt()) else style.color)
        textPaint.typeface = typefaceOf(style.fontWeight, style.spanStyle.fontStyle)
        textPaint.setTextDecoration(style.spanStyle.textDecoration)
        val spannable = SpannableString(text)
        for (range in spanStyles) {
            range as TaggedRange
            val span = range.item as? SpanStyle ?: continue
            val start = range.start.coerceIn(0, text.length)
            val end = range.end.coerceIn(start, text.length)
            if (start == end) continue
            if (span.color != Colors.UNSPECIFIED) {
                spannable.setSpan(ForegroundColorSpan(Colors.toArgb(span.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (!span.fontSizeSp.isNaN()) {
                spannable.setSpan(AbsoluteSizeSpan(Math.round(toPx(span.fontSizeSp))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val bold = (span.fontWeight?.weight ?: 0) >= 600
            val italic = span.fontStyle?.value == 1
            if (bold || italic) {
                val styleBits = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
                spannable.setSpan(StyleSpan(styleBits), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val decoration = span.textDecoration?.mask ?: 0
            if (decoration and 1 != 0) spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (decoration and 2 != 0) spannable.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        charSequence = if (spannable.getSpans(0, text.length, Any::class.java).isEmpty()) text else spannable
        textDirection = when (style.paragraphStyle.textDirection) {
            1 -> xq1.TEXT_DIRECTION_LTR
            2 -> xq1.TEXT_DIRECTION_RTL
            5 -> xq1.TEXT_DIRECTION_FIRST_STRONG_RTL
            else -> xq1.TEXT_DIRECTION_FIRST_STRONG_LTR
        }
        layoutIntrinsics = TextMeasurer(charSequence, textPaint, textDirection)
    }

    /** The width of the text on one line. */
    val maxIntrinsicWidth: Float
        get() = layoutIntrinsics.measureWidth()

    /** The width of the widest word: the narrowest the paragraph can be without breaking a word. */
    val minIntrinsicWidth: Float
        get() {
            val words = BreakIterator.getLineInstance(java.util.Locale.getDefault())
            words.setText(text)
            var widest = 0f
            var start = words.first()
            var end = words.next()
            while (end != BreakIterator.DONE) {
                widest = maxOf(widest, Layout.getDesiredWidth(charSequence, start, end, textPaint))
                start = end
                end = words.next()
            }
            return Math.ceil(widest.toDouble()).toFloat()
        }

    /** Whether a font this paragraph uses has loaded since it was laid out (never: the fonts are the system's). */
    fun hasStaleFonts(): Boolean = false

    /** An sp size in pixels at this density (Compose's 14sp default for an unset size). */
    fun toPx(sizeSp: Float): Float = (if (sizeSp.isNaN() || sizeSp <= 0f) 14f else sizeSp) * density.fontScale * density.density

    private fun typefaceOf(weight: FontWeight?, fontStyle: FontStyleValue?): Typeface {
        val italic = fontStyle?.value == 1
        val w = weight?.weight ?: 400
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) Typeface.create(Typeface.DEFAULT, w, italic)
        else Typeface.create(Typeface.DEFAULT, (if (w >= 600) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
    }
}

/** The name SimInfoReader gives the paragraph intrinsics. */
typealias ParagraphMeasurer = ParagraphStyle

/** Compose's ParagraphIntrinsicInfo: one paragraph's intrinsics and its [start, end) in the whole text. */
open class SpanInfo(@JvmField val style: ParagraphStyle, @JvmField val start: Int, @JvmField val end: Int) {
    /** The intrinsics under the name SimInfoReader reads. */
    val measurer: ParagraphStyle
        get() = style
}

/** The name SimInfoReader gives the same record. */
typealias ParagraphEntry = SpanInfo

/**
 * Compose's AndroidParagraph: one paragraph laid out at the constraints' max width (or its one-line width when
 * unbounded) with at most maxLines lines, ellipsized at the end when overflow is Compose's Ellipsis (2).
 */
class Paragraph(@JvmField val intrinsics: ParagraphStyle, maxLines: Int, overflow: Int, @JvmField val constraints: Long) {
    @JvmField val androidParagraph: AndroidParagraph
    @JvmField val height: Float
    private val width: Float

    /** The rectangles of the paragraph's inline placeholders (none are laid out here). */
    @JvmField val placeholders: List<*> = emptyList<Any>()

    init {
        val maxWidth = ConstraintMath.maxWidth(constraints)
        val layoutWidth = if (maxWidth == ConstraintMath.INFINITY) Math.ceil(intrinsics.maxIntrinsicWidth.toDouble()).toInt()
        else maxWidth
        width = layoutWidth.toFloat()
        val alignment = when (intrinsics.style.paragraphStyle.textAlign) {
            3 -> Layout.Alignment.ALIGN_CENTER
            2, 6 -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }
        androidParagraph = AndroidParagraph(intrinsics.charSequence, layoutWidth, intrinsics.textPaint, alignment,
            if (overflow == 2) TextUtils.TruncateAt.END else null, intrinsics.textDirection, if (maxLines < 1) 1 else maxLines)
        height = androidParagraph.height
    }

    fun getWidth(): Float = width

    /** Draws the paragraph onto [canvas] with [brush] (a colour or a shader) and the given alpha and decorations. */
    fun paint(canvas: Canvas, brush: Brush?, alpha: Float, drawStyle: DrawStyle?, shadow: ColorFilterHolder?, decoration: Modifiers?) {
        val paint = intrinsics.textPaint
        val size = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
        paint.setShaderBrush(if (brush is SolidBrush && brush !is BorderBrush) BorderBrush(brush.color) else brush, size,
            if (alpha.isNaN()) 1f else alpha)
        paint.setShadowValue(shadow as Shadow?)
        paint.setTextDecoration(decoration as TextDecoration?)
        paint.setDrawStyle(drawStyle)
        androidParagraph.paint(canvas.nativeCanvas)
    }

    /**
     * The range of characters whose boxes [inclusion] accepts against [rect] (character granularity; the
     * granularity value is not used), packed as a TextRange; [PackedOffsetRange.UNSET] when none.
     */
    fun getRangeForRect(rect: Corners, granularity: Int, inclusion: RangeCallback): Long {
        val layout = androidParagraph.layout
        var start = -1
        var end = -1
        for (line in 0 until androidParagraph.lineCount) {
            val top = androidParagraph.getLineTop(line)
            val bottom = androidParagraph.getLineBottom(line)
            if (bottom <= rect.top || top >= rect.bottom) continue
            for (offset in layout.getLineStart(line) until layout.getLineEnd(line)) {
                val a = layout.getPrimaryHorizontal(offset)
                val b = if (offset + 1 < layout.getLineEnd(line)) layout.getPrimaryHorizontal(offset + 1) else layout.getLineRight(line)
                if (inclusion.isIncluded(Corners(minOf(a, b), top, maxOf(a, b), bottom), rect)) {
                    if (start < 0) start = offset
                    end = offset + 1
                }
            }
        }
        return if (start < 0) PackedOffsetRange.UNSET else PackedOffsetRange.pack(start, end)
    }

    /** Writes left, top, right, bottom of each character of [range] into [array] from [arrayStart]. */
    fun fillBoundingBoxes(range: Long, array: FloatArray, arrayStart: Int) {
        val layout = androidParagraph.layout
        var index = arrayStart
        for (offset in PackedOffsetRange.start(range) until PackedOffsetRange.end(range)) {
            val line = layout.getLineForOffset(offset)
            val a = layout.getPrimaryHorizontal(offset)
            val b = if (offset + 1 < layout.getLineEnd(line)) layout.getPrimaryHorizontal(offset + 1) else layout.getLineRight(line)
            array[index] = minOf(a, b)
            array[index + 1] = androidParagraph.getLineTop(line)
            array[index + 2] = maxOf(a, b)
            array[index + 3] = androidParagraph.getLineBottom(line)
            index += 4
        }
    }
}

/** Compose's TextLayout: Android's StaticLayout of one paragraph and its line queries. */
class AndroidParagraph(text: CharSequence, width: Int, paint: TextPaint, alignment: Layout.Alignment,
    @JvmField val ellipsize: TextUtils.TruncateAt?, textDirection: Int, maxLines: Int) {
    @JvmField val layout: Layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxOf(width, 0))
        .setAlignment(alignment)
        .setTextDirection(xq1.b(textDirection))
        .setMaxLines(maxLines)
        .setEllipsize(ellipsize)
        .setEllipsizedWidth(maxOf(width, 0))
        .setIncludePad(false)
        .build()

    /** Lines shown (at most maxLines). */
    @JvmField val lineCount: Int = minOf(layout.lineCount, maxLines)

    /** Whether the text needed more lines than allowed (cut or ellipsized). */
    @JvmField val didExceedMaxLines: Boolean = layout.lineCount > maxLines ||
        (lineCount > 0 && (layout.getEllipsisCount(lineCount - 1) > 0 || layout.getLineEnd(lineCount - 1) < text.length))

    /** Space above the first line (none: the layout is built without font padding). */
    @JvmField val topPadding: Int = 0

    val height: Float
        get() = if (lineCount == 0) 0f else layout.getLineBottom(lineCount - 1).toFloat() + topPadding

    fun getLineTop(line: Int): Float = layout.getLineTop(line).toFloat() + topPadding
    fun getLineBottom(line: Int): Float = layout.getLineBottom(line).toFloat() + topPadding
    fun getLineLeft(line: Int): Float = layout.getLineLeft(line)
    fun getLineForOffset(offset: Int): Int = layout.getLineForOffset(offset)

    /** The end of a line; an ellipsized last line ends where the text ends. */
    fun getLineEndOffset(line: Int): Int =
        if (ellipsize != null && layout.getEllipsisCount(line) > 0 && line == lineCount - 1) layout.text.length
        else layout.getLineEnd(line)

    /** The line helper over this layout. */
    fun getIntrinsics(): ParagraphIntrinsicsImpl = ParagraphIntrinsicsImpl(layout)

    fun paint(canvas: android.graphics.Canvas) {
        canvas.save()
        canvas.translate(0f, topPadding.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }
}

/** Compose's LayoutHelper (the line helper a TextLayout hands out): the layout (text) and a line's visible end. */
class ParagraphIntrinsicsImpl(@JvmField val text: Layout) {
    /** The line end less the trailing spaces and line breaks, not before the line start. */
    fun mapOffset(lineEnd: Int, lineStart: Int): Int {
        val chars = text.text
        var end = lineEnd
        while (end > lineStart && end <= chars.length && (chars[end - 1] == '\n' || Character.isWhitespace(chars[end - 1]))) {
            end--
        }
        return end
    }
}

/** Compose's ParagraphInfo: a laid-out paragraph and where it sits in the whole text and the stack. */
class ParagraphInfo(@JvmField val paragraph: Paragraph, @JvmField val startIndex: Int, @JvmField val endIndex: Int,
    @JvmField val startLine: Int, @JvmField val endLine: Int, @JvmField val top: Float, @JvmField val bottom: Float) {
    /** A global offset as an offset in this paragraph (clamped to it). */
    fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex

    /** A paragraph-local range as a global one; with [treatZeroAsNull], the empty result stays empty. */
    fun toGlobalRange(range: Long, treatZeroAsNull: Boolean): Long =
        if (treatZeroAsNull && range == PackedOffsetRange.UNSET) range
        else PackedOffsetRange.pack(PackedOffsetRange.start(range) + startIndex, PackedOffsetRange.end(range) + startIndex)

    /** A rect in the stack's coordinates as one in this paragraph's. */
    fun toLocalCorners(rect: Corners): Corners = rect.translate(0f, -top)

    /** A rect in this paragraph's coordinates as one in the stack's. */
    fun placeholderRect(rect: Corners): Corners = rect.translate(0f, top)
}

/** Compose's MultiParagraph finders: which paragraph holds a line, an offset or a y. */
object InitCallback {
    /**
     * The old-version screen composable that SplashContentLambda's mode 2 (a restart lambda, which nothing
     * constructs) recomposes: that screen is not in the tree and has no place in the new program.
     */
    @JvmStatic fun c(a: lv1, b: List<*>, c: qr1, d: d50, activity: SettingsViewModel, f: xm1,
        composer: r80, changed: Int): Unit = throw UnsupportedOperationException("old-version screen not in the new program")

    @JvmStatic fun findParagraphIndexForLine(line: Int, paragraphs: List<*>): Int {
        for (i in paragraphs.indices) if (line < (paragraphs[i] as ParagraphInfo).endLine) return i
        return paragraphs.size - 1
    }

    @JvmStatic fun findParagraphIndexForOffset(offset: Int, paragraphs: List<*>): Int {
        for (i in paragraphs.indices) if (offset < (paragraphs[i] as ParagraphInfo).endIndex) return i
        return paragraphs.size - 1
    }

    @JvmStatic fun findParagraphIndexForY(paragraphs: List<*>, y: Float): Int {
        for (i in paragraphs.indices) if (y < (paragraphs[i] as ParagraphInfo).bottom) return i
        return paragraphs.size - 1
    }

    /** Calls [block] with each paragraph that overlaps the packed range (or holds it, when empty). */
    @JvmStatic fun forEachInRange(paragraphs: List<*>, range: Long, block: RangeFiller) {
        val start = minOf(PackedOffsetRange.start(range), PackedOffsetRange.end(range))
        val end = maxOf(PackedOffsetRange.start(range), PackedOffsetRange.end(range))
        for (p in paragraphs) {
            p as ParagraphInfo
            if (p.startIndex < end && start < p.endIndex || start == end && start in p.startIndex until p.endIndex) block.accept(p)
        }
    }
}

/** Compose's fillBoundingBoxes step: one paragraph's character boxes, moved into the stack's coordinates. */
class RangeFiller(private val range: Long, private val result: FloatArray, private val arrayStart: IntHolder,
    private val lastBottom: ObjectHolder) {
    fun accept(info: ParagraphInfo) {
        val start = maxOf(info.startIndex, minOf(PackedOffsetRange.start(range), PackedOffsetRange.end(range)))
        val end = minOf(info.endIndex, maxOf(PackedOffsetRange.start(range), PackedOffsetRange.end(range)))
        val local = PackedOffsetRange.pack(info.toLocalIndex(start), info.toLocalIndex(end))
        info.paragraph.fillBoundingBoxes(local, result, arrayStart.value)
        val arrayEnd = arrayStart.value + (end - start) * 4
        var i = arrayStart.value
        while (i < arrayEnd) {
            result[i + 1] += info.top
            result[i + 3] += info.top
            i += 4
        }
        arrayStart.value = arrayEnd
        lastBottom.value = info.bottom
    }
}

/** Compose's paint of a stack with one brush for all paragraphs. */
object RangeChecks {
    /** kotlin.math.roundToInt for a float. */
    @JvmStatic fun roundToInt(value: Float): Int = Math.round(value)

    @JvmStatic fun paintUniform(multiParagraph: MultiParagraph, canvas: Canvas, brush: Brush?, alpha: Float, drawStyle: DrawStyle?,
        shadow: ColorFilterHolder?, decoration: Modifiers?) {
        canvas.save()
        for (info in multiParagraph.paragraphs) {
            info as ParagraphInfo
            info.paragraph.paint(canvas, brush, alpha, drawStyle, shadow, decoration)
            canvas.translate(0f, info.paragraph.height)
        }
        canvas.restore()
    }
}

/** Compose's TextInclusionStrategy: whether a character box counts as inside a rect. */
fun interface RangeCallback {
    fun isIncluded(segment: Corners, area: Corners): Boolean
}

/** Compose's geometry Rect (left, top, right, bottom). */
class Corners(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun translate(dx: Float, dy: Float) = Corners(left + dx, top + dy, right + dx, bottom + dy)

    override fun equals(other: Any?) = other is Corners && left == other.left && top == other.top &&
        right == other.right && bottom == other.bottom

    override fun hashCode() = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()

    override fun toString() = "Rect($left, $top, $right, $bottom)"
}

/** Compose's Canvas: the Android canvas it draws on. */
class Canvas(@JvmField val nativeCanvas: android.graphics.Canvas) {
    fun save() { nativeCanvas.save() }
    fun restore() { nativeCanvas.restore() }
    fun translate(dx: Float, dy: Float) { nativeCanvas.translate(dx, dy) }
}

/** Compose's Constraints, boxed (value) and as static helpers over the packed long (see ConstraintMath). */
class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun getMinWidth(c: Long) = ConstraintMath.minWidth(c)
        @JvmStatic fun getMaxWidth(c: Long) = ConstraintMath.maxWidth(c)
        @JvmStatic fun getMinHeight(c: Long) = ConstraintMath.minHeight(c)
        @JvmStatic fun getMaxHeight(c: Long) = ConstraintMath.maxHeight(c)
        @JvmStatic fun getHasBoundedHeight(c: Long) = ConstraintMath.maxHeight(c) != ConstraintMath.INFINITY
        @JvmStatic fun maxWidth(c: Long) = ConstraintMath.maxWidth(c)
        @JvmStatic fun maxHeight(c: Long) = ConstraintMath.maxHeight(c)
    }
}

/** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) with the default-args mask (bit k: default). */
object ConstraintsUtil {
    @JvmStatic fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintMath.make(if (mask and 1 != 0) 0 else minWidth, if (mask and 2 != 0) ConstraintMath.INFINITY else maxWidth,
            if (mask and 4 != 0) 0 else minHeight, if (mask and 8 != 0) ConstraintMath.INFINITY else maxHeight)
}

/** kotlin's Ref.IntRef under the name MultiParagraph uses. */
class IntHolder {
    @JvmField var value = 0
}

/** kotlin's addAll under the name MultiParagraph uses. */
object MutableCollectionsUtil {
    @JvmStatic fun addAllInto(elements: Collection<*>, destination: MutableCollection<Any?>) {
        destination.addAll(elements)
    }
}
