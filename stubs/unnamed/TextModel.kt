// Stand-ins for Compose's text model under the names the files use: AnnotatedString (AnnotatedText, ValueInput),
// its ranges (TaggedRange, StyleRange), SpanStyle, ParagraphStyle (ParagraphSpec), the font value types, and the
// small helpers the tree's text classes (SimInfoReader's paragraph splitting, AnnotationRanges, MultiParagraph) call.
package unnamed

/** Compose's AnnotatedString as VisualTransformation takes it (ValueTransformer's input): the text and its annotations. */
open class ValueInput(@JvmField val text: String, @JvmField val annotations: List<*>?) {
    /** The packed long the shrinker merged into this class (a boxed IntSize/IntOffset, as MeasureCache keeps it). */
    @JvmField var packed: Long = 0L

    constructor(packed: Long) : this("", null) {
        this.packed = packed
    }

    companion object {
        /** Whether two packed values are equal. */
        @JvmStatic fun equal(first: Long, second: Long): Boolean = first == second
    }
}

/**
 * Compose's AnnotatedString: the text and its annotation ranges ([TaggedRange]s whose items are [SpanStyle]s,
 * [ParagraphSpec]s or other [AnnotationItem]s).
 */
open class AnnotatedText @JvmOverloads constructor(text: String, annotations: List<*>? = null) : ValueInput(text, annotations) {
    /** The (annotations, text) constructor the savers restore with. */
    constructor(annotations: List<*>?, text: String) : this(text, annotations)

    /** The ranges whose item is a [SpanStyle]; null without annotations. */
    val spanStyles: List<*>?
        get() = annotations?.filter { (it as TaggedRange).item is SpanStyle }

    /** The ranges whose item is a [ParagraphSpec]; null without annotations. */
    val paragraphStyles: List<*>?
        get() = annotations?.filter { (it as TaggedRange).item is ParagraphSpec }
}

/** Compose's VisualTransformation result (TransformedText): the shown text and its offset mapping. */
open class TransformedValue(@JvmField val text: AnnotatedText, @JvmField val offsetMapping: Any?)

/** Compose's AnnotatedString.Annotation: what an annotation range may hold. */
interface AnnotationItem

/** Compose's AnnotatedString.Range: [start, end) of the text carrying [item], with an optional tag. */
open class TaggedRange @JvmOverloads constructor(@JvmField val start: Int, @JvmField val end: Int,
    @JvmField val item: Any?, @JvmField val tag: String = "") {
    override fun equals(other: Any?) = other is TaggedRange && start == other.start && end == other.end &&
        item == other.item && tag == other.tag

    override fun hashCode() = ((start * 31 + end) * 31 + (item?.hashCode() ?: 0)) * 31 + tag.hashCode()

    override fun toString() = "Range(item=$item, start=$start, end=$end, tag=$tag)"
}

/** The name SimInfoReader gives the same range. */
typealias StyleRange = TaggedRange

/** A predicate over annotation items (kotlin's Function1 returning Boolean). */
interface ValueFilter : (Any?) -> Boolean

/** Compose's FontFamily (only the default, system family here). */
open class FontFamily {
    companion object {
        @JvmField val DEFAULT = FontFamily()
    }
}

/** Compose's FontStyle (0 = normal, 1 = italic). */
class FontStyleValue(@JvmField val value: Int)

/** Compose's FontSynthesis (a bit set, 65535 = all). */
class FontSynthesis(@JvmField val value: Int)

/**
 * Compose's SpanStyle: character styling of a range. A colour long of [Colors.UNSPECIFIED] or a NaN size means
 * "not set here": the paragraph's style applies.
 */
class SpanStyle @JvmOverloads constructor(
    @JvmField val color: Long = Colors.UNSPECIFIED,
    @JvmField val fontSizeSp: Float = Float.NaN,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val fontStyle: FontStyleValue? = null,
    @JvmField val fontSynthesis: FontSynthesis? = null,
    @JvmField val fontFamily: FontFamily? = null,
    @JvmField val textDecoration: TextDecoration? = null
) : AnnotationItem {
    override fun equals(other: Any?) = other is SpanStyle && color == other.color &&
        fontSizeSp.equals(other.fontSizeSp) && fontWeight?.weight == other.fontWeight?.weight &&
        fontStyle?.value == other.fontStyle?.value && fontSynthesis?.value == other.fontSynthesis?.value &&
        fontFamily == other.fontFamily && textDecoration?.mask == other.textDecoration?.mask

    override fun hashCode() = (color.hashCode() * 31 + fontSizeSp.hashCode()) * 31 + (fontWeight?.weight ?: 0)
}

/**
 * Compose's ParagraphStyle under the name SimInfoReader uses. The int values are Compose's: textAlign Left 1,
 * Right 2, Center 3, Justify 4, Start 5, End 6; textDirection Ltr 1, Rtl 2, Content 3, ContentOrLtr 4,
 * ContentOrRtl 5; 0 (and a lineHeight of 0) means "not set", so merging keeps the other style's value.
 */
class ParagraphSpec @JvmOverloads constructor(
    @JvmField val textAlign: Int = 0,
    @JvmField val textDirection: Int = 0,
    @JvmField val lineHeight: Long = 0L,
    @JvmField val textIndent: Any? = null,
    @JvmField val platformStyle: Any? = null,
    @JvmField val lineHeightStyle: Any? = null,
    @JvmField val lineBreak: Int = 0,
    @JvmField val hyphens: Int = 0,
    @JvmField val textMotion: Any? = null
) : AnnotationItem {
    /** This style with each value that [other] sets taken from [other]. */
    fun merge(other: ParagraphSpec?): ParagraphSpec = if (other == null) this else ParagraphSpec(
        if (other.textAlign != 0) other.textAlign else textAlign,
        if (other.textDirection != 0) other.textDirection else textDirection,
        if (other.lineHeight != 0L) other.lineHeight else lineHeight,
        other.textIndent ?: textIndent,
        other.platformStyle ?: platformStyle,
        other.lineHeightStyle ?: lineHeightStyle,
        if (other.lineBreak != 0) other.lineBreak else lineBreak,
        if (other.hyphens != 0) other.hyphens else hyphens,
        other.textMotion ?: textMotion)

    override fun equals(other: Any?) = other is ParagraphSpec && textAlign == other.textAlign &&
        textDirection == other.textDirection && lineHeight == other.lineHeight && textIndent == other.textIndent &&
        platformStyle == other.platformStyle && lineHeightStyle == other.lineHeightStyle &&
        lineBreak == other.lineBreak && hyphens == other.hyphens && textMotion == other.textMotion

    override fun hashCode() = ((textAlign * 31 + textDirection) * 31 + lineHeight.hashCode()) * 31 + lineBreak

    companion object {
        /** A style that sets nothing. */
        @JvmField val DEFAULT = ParagraphSpec()
    }
}

/** Comparators over annotation ranges (kind 10: by start). */
class RangeOrder(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        10 -> Integer.compare((a as TaggedRange).start, (b as TaggedRange).start)
        else -> throw Unreached.call("RangeOrder kind $kind")
    }
}

/** The text classes' precondition reports: written to the log, and the caller carries on. */
object ErrorReporter {
    @JvmStatic fun report(message: String) {
        android.util.Log.e("Text", message)
    }
}

/** MultiParagraph's precondition reports (see [ErrorReporter]). */
object Logger {
    @JvmStatic fun error(message: String) = ErrorReporter.report(message)
}

/** Compose's AnnotatedString range helpers under the name SimInfoReader uses (AnnotationRanges does the work). */
object AnnotatedRanges {
    /** The annotations of [text] within [start, end), shifted to start at 0 and kept by [filter]; null when none. */
    @JvmStatic fun inRange(text: AnnotatedText, start: Int, end: Int, filter: ValueFilter?): List<*>? =
        AnnotationRanges.sliceAnnotations(text, start, end, filter)

    @JvmStatic fun intersects(startA: Int, endA: Int, startB: Int, endB: Int): Boolean =
        AnnotationRanges.rangesOverlap(startA, endA, startB, endB)
}

/** Compose's TextRange packed in a long (start in the high 32 bits, end in the low 32). */
object PackedOffsetRange {
    /** What a range query answers when nothing is found (TextRange.Zero). */
    const val UNSET = 0L

    @JvmStatic fun start(range: Long) = (range shr 32).toInt()
    @JvmStatic fun end(range: Long) = (range and 0xFFFFFFFFL).toInt()
    @JvmStatic fun sameRange(a: Long, b: Long) = a == b
    @JvmStatic fun pack(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** Compose's TextRange(start, end) under the name MultiParagraph uses. */
object ComposeUtils {
    @JvmStatic fun textRange(start: Int, end: Int) = PackedOffsetRange.pack(start, end)
}

/** Compose's text-direction helpers: a per-thread scratch value the layout code reads. */
object TextDirections {
    @JvmField val localDirections = ThreadLocal<Any?>()
}

/** Compose's ParagraphIntrinsics as a type (SimInfoReader's paragraph-splitting part is one). */
interface IntrinsicsSource

/** The lazily computed intrinsic widths of SimInfoReader's paragraphs: kind 0 the min, kind 1 the max width. */
class IntrinsicWidthTask(private val owner: SimInfoReader, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        var width = 0f
        for (entry in owner.quaternary as List<*>) {
            val measurer = (entry as SpanInfo).style
            width = maxOf(width, if (kind.toInt() == 0) measurer.minIntrinsicWidth else measurer.maxIntrinsicWidth)
        }
        return width
    }
}

/** Compose's Density as the text layout takes it (density and font scale; the tree's DensityScope). */
typealias ScreenDensity = DensityScope
