/*
 * Packs an operation chosen by opType with a target object and two ints, and runs it when invoked
 * with a receiver. Types 0 to 2 place a TimeSpan through PlacingScope.place, and type 1 centres it
 * in a width by height box. Any other type treats width and height as text offsets, builds the
 * selection outline for that range of a paragraph and appends it to a PathHolder's path, shifted
 * down by the entry's top. Each branch returns VoidResult.instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class CanvasDrawOp implements Consumer1 {
    public final byte opType;
    public final int height;
    public final Object target;
    public final int width;

    /**
     * This constructor always builds a type 1 operation, so width and height become the box the
     * target is centred in.
     */
    public CanvasDrawOp(int width, TimeSpan target, int height) {
        super();
        this.opType = 1;
        this.width = width;
        this.target = target;
        this.height = height;
    }

    public CanvasDrawOp(Object target, int width, int height, byte type) {
        this.opType = type;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object receiver) {
        VoidResult unit = VoidResult.instance;
        switch(this.opType) {
        case 0: {
            TimeSpan placeable = (TimeSpan)this.target;
            PlacingScope.place(((PlacingScope)receiver), placeable, this.width, this.height);
            return unit;
        }
        case 1: {
            // Example: for a 100 by 60 box and a 40 by 20 item, (100-40)/2 = 30.0 and (60-20)/2 =
            // 20.0 are passed through NameMap.roundToInt as the offsets.
            TimeSpan centered = (TimeSpan)this.target;
            // place the item centred inside the given width and height
            PlacingScope.place(((PlacingScope)receiver), centered, NameMap.roundToInt(((float)(this.width - centered.width)) / 2.0f), NameMap.roundToInt(((float)(this.height - centered.height)) / 2.0f));
            return unit;
        }
        case 2: {
            TimeSpan placeable = (TimeSpan)this.target;
            PlacingScope.place(((PlacingScope)receiver), placeable, this.width, this.height);
            return unit;
        }
        default: {
            PathHolder pathHolder = (PathHolder)this.target;
            ParagraphEntry entry = (ParagraphEntry)receiver;
            TextParagraph paragraph = entry.paragraph;
            // In this branch width and height hold the start and end offsets, which the entry
            // converts into indices local to its paragraph.
            int start = entry.toLocalIndex(this.width);
            int end = entry.toLocalIndex(this.height);
            CharSequence text = paragraph.text;
            // A range outside the text, or one with start after end, is rejected before any path
            // is built.
            if(start < 0 || start > end || end > text.length()) {
                InlineProcessor.throwIllegalArgument(("start(" + start + ") or end(" + end + ") is out of range [0.." + text.length() + "], or start > end!"));
            }
            Path path = new Path();
            LayoutWrapper layout = paragraph.layout;
            layout.layout.getSelectionPath(start, end, path);
            int topPadding = layout.topPadding;
            // The path is moved down by the layout's top padding, which is skipped when the
            // padding is zero or the selection is empty.
            if(topPadding != 0 && !path.isEmpty()) {
                path.offset(0.0f, ((float)topPadding));
            }
            // The float goes to its raw bits and back through the low 32 bits unchanged, so the
            // translation is entry.top in y and zero in x.
            long top = Float.floatToRawIntBits(entry.top);
            Matrix matrix = new Matrix();
            matrix.setTranslate(((float)0), Float.intBitsToFloat(((int)(0xFFFFFFFFL & top))));
            path.transform(matrix);
            // The path is appended rather than replaced, so the holder's path gathers the
            // selections from every call.
            pathHolder.path.addPath(path, 0.0f, 0.0f);
            return unit;
        }
        }
    }
}
