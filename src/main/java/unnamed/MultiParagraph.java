/*
 * Lays out a list of styled spans as paragraphs stacked top to bottom under one width constraint
 * and answers text queries over the whole stack. The constructor records, for each paragraph, its
 * text range, global line range and top and bottom, and stops early when the line budget runs out.
 * Each query finds the owning paragraph by line, offset or y, asks its AndroidParagraph in local
 * terms, then adds back startLine, startIndex or top. Painting either delegates to a uniform path
 * or shares one shader across all paragraphs.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraph {
    public final SimInfoReader intrinsics;
    public final int maxLines;
    public final float width;
    public final float height;
    public final int lineCount;
    public final boolean didExceedMaxLines;
    public final ArrayList paragraphs;
    public final ArrayList placeholderRects;

    public MultiParagraph(SimInfoReader intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        // Nonzero minimums are only reported through Logger.error; layout still proceeds with
        // whatever constraints were given.
        if (Constraints.getMinWidth(constraints) != 0 || Constraints.getMinHeight(constraints) != 0) {
            Logger.error("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList paragraphs = new ArrayList();
        ArrayList spans = (ArrayList) intrinsics.quaternary;
        int size = spans.size();
        float top = 0.0f;
        boolean exceeded = false;
        int index = 0;
        int startLine = 0;
        // Each pass lays out one span below the previous ones; top carries the running y and
        // startLine the running line count.
        while (index < size) {
            SpanInfo span = (SpanInfo) spans.get(index);
            ParagraphStyle style = span.style;
            int maxWidth = Constraints.getMaxWidth(constraints);
            int maxHeight;
            if (Constraints.getHasBoundedHeight(constraints)) {
                // With bounded height, each paragraph gets only the height left; e.g. max 100 and
                // top 37.2 gives ceil 38, so 62 remains, and a negative remainder is clamped to 0.
                maxHeight = Constraints.getMaxHeight(constraints) - ((int) ((float) Math.ceil(top)));
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = Constraints.getMaxHeight(constraints);
            }
            long subConstraints = ConstraintsUtil.createConstraints(0, maxWidth, 0, maxHeight, 5);
            // The line budget left is maxLines minus lines already used; e.g. maxLines 5 after
            // three lines gives 2.
            Paragraph paragraph = new Paragraph(style, this.maxLines - startLine, overflow, subConstraints);
            float bottom = paragraph.height + top;
            AndroidParagraph androidParagraph = paragraph.androidParagraph;
            int endLine = startLine + androidParagraph.lineCount;

            paragraphs.add(new ParagraphInfo(paragraph, span.start, span.end, startLine, endLine, top, bottom));
            // Stops when this paragraph overflowed its own budget, or when it used exactly the
            // remaining lines while more spans follow; e.g. maxLines 3, a first paragraph of 3
            // lines and a second span means truncation, so exceeded becomes true.
            if (androidParagraph.didExceedMaxLines || (endLine == this.maxLines && index != ListUtils.lastIndex((ArrayList) this.intrinsics.quaternary))) {
                // Advancing top and startLine before the break keeps the last laid-out paragraph
                // counted in height and lineCount.
                top = bottom;
                startLine = endLine;
                exceeded = true;
                break;
            }
            index++;
            startLine = endLine;
            top = bottom;
        }
        // With no spans, height and lineCount both stay 0 and paragraphs is empty.
        this.height = top;
        this.lineCount = startLine;
        this.didExceedMaxLines = exceeded;
        this.paragraphs = paragraphs;
        this.width = Constraints.getMaxWidth(constraints);

        // Placeholder rectangles are flattened in paragraph order; null placeholders stay null so
        // positions line up with the source list.
        ArrayList placeholderRects = new ArrayList(paragraphs.size());
        int paragraphCount = paragraphs.size();
        for (int i = 0; i < paragraphCount; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(i);
            List placeHolders = paragraphInfo.paragraph.placeholders;
            ArrayList rects = new ArrayList(placeHolders.size());
            int placeholderCount = placeHolders.size();
            for (int j = 0; j < placeholderCount; j++) {
                Corners rect = (Corners) placeHolders.get(j);
                rects.add(rect != null ? paragraphInfo.placeholderRect(rect) : null);
            }
            MutableCollectionsUtil.addAllInto(rects, placeholderRects);
        }
        // Pads with nulls up to the size of intrinsics.secondary, e.g. 4 expected and 1 collected
        // appends 3, covering spans cut off by truncation.
        if (placeholderRects.size() < ((List) this.intrinsics.secondary).size()) {
            int missing = ((List) this.intrinsics.secondary).size() - placeholderRects.size();
            ArrayList nulls = new ArrayList(missing);
            for (int i = 0; i < missing; i++) {
                nulls.add(null);
            }
            placeholderRects = CollectionUtils.plus(placeholderRects, nulls);
        }
        this.placeholderRects = placeholderRects;
    }

    /**
     * Paints every paragraph inside a canvas save and restore pair, choosing a uniform path or a
     * shared shader depending on the brush and paragraph count.
     */
    public static void paint(MultiParagraph multiParagraph, Canvas canvas, Brush brush, float alpha, DrawStyle drawStyle, ColorFilterHolder colorFilterHolder, Modifiers modifiers) {
        canvas.save();
        ArrayList arrayList = multiParagraph.paragraphs;
        // With at most one paragraph, or a solid brush, nothing needs sharing across paragraphs,
        // so painting goes through RangeChecks.paintUniform.
        if (arrayList.size() <= 1) {
            RangeChecks.paintUniform(multiParagraph, canvas, brush, alpha, drawStyle, colorFilterHolder, modifiers);
        } else if (brush instanceof SolidBrush) {
            RangeChecks.paintUniform(multiParagraph, canvas, brush, alpha, drawStyle, colorFilterHolder, modifiers);
        } else {
            if (!(brush instanceof ShaderBrush)) {
                Assertions.fail();
                return;
            }
            // The shader size is the widest paragraph by the summed heights; e.g. widths 100 and
            // 120 with heights 20 and 30 give 120 by 50.
            int size = arrayList.size();
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            for (int i = 0; i < size; i++) {
                Paragraph paragraph = ((ParagraphInfo) arrayList.get(i)).paragraph;
                totalHeight += paragraph.height;
                maxWidth = Math.max(maxWidth, paragraph.getWidth());
            }
            // One shader spans all paragraphs; its size is packed as (width << 32 | height).
            Shader createShader = ((ShaderBrush) brush).createShader((((long) Float.floatToRawIntBits(maxWidth)) << 32) | (Float.floatToRawIntBits(totalHeight) & 4294967295L));
            Matrix matrix = new Matrix();
            createShader.getLocalMatrix(matrix);
            int size2 = arrayList.size();
            for (int i = 0; i < size2; i++) {
                Paragraph paragraph = ((ParagraphInfo) arrayList.get(i)).paragraph;
                paragraph.paint(canvas, new ShaderBrushAdapter(createShader), alpha, drawStyle, colorFilterHolder, modifiers);
                // canvas.translate accumulates over iterations, whereas setTranslate replaces the
                // shader matrix each time with minus the current paragraph's height.
                canvas.translate(0.0f, paragraph.height);
                matrix.setTranslate(0.0f, -paragraph.height);
                createShader.setLocalMatrix(matrix);
            }
        }
        // Restoring undoes every per-paragraph translation made above.
        canvas.restore();
    }

    /**
     * The start offset must lie in [0, length) and the end in [0, length]; out-of-range values are
     * reported through Logger.error.
     */
    public final void fillBoundingBoxes(long range, float[] result) {
        checkOffsetInRange(PackedOffsetRange.start(range));
        checkEndOffsetInRange(PackedOffsetRange.end(range));
        // The counter, starting at 0, and the object slot are shared by every RangeFiller callback
        // as forEachInRange visits the paragraphs covering the range.
        IntHolder intRef = new IntHolder();
        intRef.value = 0;
        ObjectHolder objectRef = new ObjectHolder();
        RangeFiller filler = new RangeFiller(range, result, intRef, objectRef);
        InitCallback.forEachInRange(this.paragraphs, range, filler);
    }

    public final float getLineBottom(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList arrayList = this.paragraphs;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(InitCallback.findParagraphIndexForLine(lineIndex, arrayList));
        Paragraph paragraph = info.paragraph;
        int localLine = lineIndex - info.startLine;
        return paragraph.androidParagraph.getLineBottom(localLine) + info.top;
    }

    public final int getLineEnd(int lineIndex, boolean visibleEnd) {
        checkLineIndex(lineIndex);
        ArrayList arrayList = this.paragraphs;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(InitCallback.findParagraphIndexForLine(lineIndex, arrayList));
        Paragraph paragraph = info.paragraph;
        int localLine = lineIndex - info.startLine;
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        int lineEnd;
        // For a visible end on a line ellipsized at the end, the result is where the ellipsis
        // begins; getEllipsisStart is relative to the line start, hence the addition.
        if (visibleEnd) {
            Layout layout = androidParagraph.layout;
            ThreadLocal threadLocal = TextDirections.localDirections;
            if (layout.getEllipsisCount(localLine) > 0 && androidParagraph.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = layout.getLineStart(localLine);
                lineEnd = layout.getEllipsisStart(localLine) + lineStart;
            } else {
                ParagraphIntrinsicsImpl paragraphIntrinsics = androidParagraph.getIntrinsics();
                Layout layout2 = paragraphIntrinsics.text;
                // Otherwise the layout's line end is mapped through the paragraph intrinsics,
                // given the line start.
                lineEnd = paragraphIntrinsics.mapOffset(layout2.getLineEnd(localLine), layout2.getLineStart(localLine));
            }
        } else {
            lineEnd = androidParagraph.getLineEndOffset(localLine);
        }
        // Local offsets become global by adding the paragraph's first text index.
        return lineEnd + info.startIndex;
    }

    public final int getLineForOffset(int offset) {
        int length = ((AnnotatedText) this.intrinsics.primary).text.length();
        ArrayList arrayList = this.paragraphs;
        // Offsets at or past the text length resolve to the last paragraph and negative ones to
        // the first, so out-of-range input clamps instead of failing the lookup.
        ParagraphInfo info = (ParagraphInfo) arrayList.get(offset >= length ? arrayList.size() - 1 : offset < 0 ? 0 : InitCallback.findParagraphIndexForOffset(offset, arrayList));
        Paragraph paragraph = info.paragraph;
        int offsetInSegment = info.toLocalIndex(offset);
        return paragraph.androidParagraph.getLineForOffset(offsetInSegment) + info.startLine;
    }

    public final int getLineForVerticalPosition(float y) {
        ArrayList arrayList = this.paragraphs;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(InitCallback.findParagraphIndexForY(arrayList, y));
        int length = info.endIndex - info.startIndex;
        int startLine = info.startLine;
        // A paragraph with an empty text range reports its first global line without asking the
        // layout.
        if (length == 0) {
            return startLine;
        }
        Paragraph paragraph = info.paragraph;
        float localY = y - info.top;
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        // y is made local to the paragraph and truncated to int; topPadding is then removed before
        // the layout lookup.
        int vertical = (int) (localY - 0.0f);
        int lineCount = androidParagraph.lineCount;
        int lineForVertical;
        if (lineCount <= 0) {
            lineForVertical = 0;
        } else {
            lineForVertical = androidParagraph.layout.getLineForVertical(vertical - androidParagraph.topPadding);
            int lastLine = lineCount - 1;
            // Positions below the last line clamp to it; a paragraph with no lines answers 0.
            if (lineForVertical > lastLine) {
                lineForVertical = lastLine;
            }
        }
        return lineForVertical + startLine;
    }

    public final float getLineTop(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList arrayList = this.paragraphs;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(InitCallback.findParagraphIndexForLine(lineIndex, arrayList));
        Paragraph paragraph = info.paragraph;
        int localLine = lineIndex - info.startLine;
        return paragraph.androidParagraph.getLineTop(localLine) + info.top;
    }

    public final int getOffsetForPosition(long position) {
        // The position packs x in the high 32 bits and y in the low 32 bits as float bits.
        int yBits = (int) (position & 4294967295L);
        float y = Float.intBitsToFloat(yBits);
        ArrayList arrayList = this.paragraphs;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(InitCallback.findParagraphIndexForY(arrayList, y));
        int endIndex = info.endIndex;
        int startIndex = info.startIndex;
        // An empty paragraph answers its start index directly.
        if (endIndex - startIndex == 0) {
            return startIndex;
        }
        Paragraph paragraph = info.paragraph;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float localY = Float.intBitsToFloat(yBits) - info.top;
        long localPosition = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(localY) & 4294967295L);
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        int vertical = (int) (Float.intBitsToFloat((int) (4294967295L & localPosition)) - 0.0f);
        Layout layout = androidParagraph.layout;
        int lineForVertical = layout.getLineForVertical(vertical - androidParagraph.topPadding);
        int offset;
        // A y past the last line maps to the end of the paragraph's text.
        if (lineForVertical >= androidParagraph.lineCount) {
            offset = layout.getText().length();
        } else {
            float localX = Float.intBitsToFloat((int) (localPosition >> 32));
            // x is shifted by the line's left edge, so the layout sees positions relative to where
            // the line starts.
            offset = layout.getOffsetForHorizontal(lineForVertical, androidParagraph.getLineLeft(lineForVertical) * -1.0f + localX);
        }
        return offset + startIndex;
    }

    /**
     * Returns the global text range covered by a rectangle, combining the first and last
     * paragraphs that the rectangle touches and that yield a range.
     */
    public final long getRangeForRect(Corners rect, int granularity, RangeCallback callback) {
        float top = rect.top;
        ArrayList paragraphs = this.paragraphs;
        int startIndex = InitCallback.findParagraphIndexForY(paragraphs, top);
        float startBottom = ((ParagraphInfo) paragraphs.get(startIndex)).bottom;
        float bottom = rect.bottom;
        // The multi-paragraph walk is needed only when the rectangle extends below its starting
        // paragraph and that paragraph is not the last.
        if (!(startBottom >= bottom) && startIndex != paragraphs.size() - 1) {
            int endIndex = InitCallback.findParagraphIndexForY(paragraphs, bottom);
            long startRange = PackedOffsetRange.UNSET;
            long endRange;
            // Walk forward until a paragraph yields a range.
            while (true) {
                endRange = PackedOffsetRange.UNSET;
                // Moves down from the top paragraph until one returns a range other than UNSET or
                // the bottom paragraph is passed.
                if (!PackedOffsetRange.sameRange(startRange, endRange) || startIndex > endIndex) {
                    break;
                }
                ParagraphInfo info = (ParagraphInfo) paragraphs.get(startIndex);
                startRange = info.toGlobalRange(info.paragraph.getRangeForRect(info.toLocalCorners(rect), granularity, callback), true);
                startIndex++;
            }
            // No paragraph in the span produced a range, so the answer is UNSET.
            if (PackedOffsetRange.sameRange(startRange, endRange)) {
                return endRange;
            }
            long unset;
            // Walk backward until a paragraph yields a range.
            while (true) {
                unset = PackedOffsetRange.UNSET;
                // Moves up from the bottom paragraph until one returns a range or the indexes
                // cross.
                if (!PackedOffsetRange.sameRange(endRange, unset) || startIndex > endIndex) {
                    break;
                }
                ParagraphInfo info = (ParagraphInfo) paragraphs.get(endIndex);
                endRange = info.toGlobalRange(info.paragraph.getRangeForRect(info.toLocalCorners(rect), granularity, callback), true);
                endIndex--;
            }
            if (PackedOffsetRange.sameRange(endRange, unset)) {
                return startRange;
            }
            // Combines the start of the first found range with the end of the last; e.g. ranges
            // 10-18 and 40-52 give 10-52.
            return ComposeUtils.textRange((int) (startRange >> 32), (int) (4294967295L & endRange));
        }
        // A rectangle within one paragraph, or one starting in the last, needs only that
        // paragraph's answer.
        ParagraphInfo info = (ParagraphInfo) paragraphs.get(startIndex);
        return info.toGlobalRange(info.paragraph.getRangeForRect(info.toLocalCorners(rect), granularity, callback), true);
    }

    /**
     * Reports, through Logger.error, offsets outside [0, length); end offsets in the next method
     * may equal the length.
     */
    public final void checkOffsetInRange(int offset) {
        AnnotatedText annotatedText = (AnnotatedText) this.intrinsics.primary;
        if (offset >= 0 && offset < annotatedText.text.length()) {
            return;
        }
        Logger.error("offset(" + offset + ") is out of bounds [0, " + annotatedText.text.length() + ")");
    }

    public final void checkEndOffsetInRange(int offset) {
        AnnotatedText annotatedText = (AnnotatedText) this.intrinsics.primary;
        if (offset >= 0 && offset <= annotatedText.text.length()) {
            return;
        }
        Logger.error("offset(" + offset + ") is out of bounds [0, " + annotatedText.text.length() + "]");
    }

    /**
     * Valid line indexes are 0 up to lineCount minus 1; others are reported through Logger.error.
     */
    public final void checkLineIndex(int lineIndex) {
        int lineCount = this.lineCount;
        if (!(lineIndex >= 0 && lineIndex < lineCount)) {
            Logger.error("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
