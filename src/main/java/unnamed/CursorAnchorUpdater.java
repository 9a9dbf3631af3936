/*
 * Assembles an Android CursorAnchorInfo for a text field and hands it to the InputMethodManager
 * that view.s() returns. The text value, layout result, offset mapping and the two rectangles are
 * assigned from outside, and updateCursorAnchorInfo uses them only once all five are set and the
 * manager is active for the host view. The four boolean options pick what is added: the insertion
 * marker, composing-character bounds, and on newer API levels editor bounds and visible line
 * bounds. One Builder, Matrix and float array are kept and reused by every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public boolean active;
    public boolean updatePending;
    public boolean showInsertionMarker;
    public boolean showComposingBounds;
    public boolean includeBounds;
    public boolean includeVisibleBounds;
    public hq1 textFieldValue;
    public vq1 textLayoutResult;
    public d40 offsetMapping;
    public w61 visibleRect;
    public w61 cursorRect;
    public final x6 inputHost;
    public final xd0 view;
    public final Object lock;
    public final CursorAnchorInfo.Builder builder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(final x6 inputHost, final xd0 view) {
        this.inputHost = inputHost;
        this.view = view;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = op0.a();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        final xd0 view = this.view;
        final InputMethodManager manager = view.s();
        final View hostView = (View) view.f;
        // If the manager is inactive for the host view or any of the five fields is null, nothing
        // is sent and updatePending keeps its value.
        if (manager.isActive(hostView) && this.textFieldValue != null && this.offsetMapping != null
                && this.textLayoutResult != null && this.visibleRect != null && this.cursorRect != null) {
            final float[] matrixValues = this.matrixValues;
            op0.d(matrixValues);
            // The coordinates from inputHost change matrixValues only when they exist and C()
            // returns true; otherwise the array keeps what op0.d left in it.
            uh0 coordinates = (uh0) this.inputHost.l.v.getValue();
            if (coordinates != null) {
                if (!coordinates.C()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.D(matrixValues);
                }
            }
            final w61 cursorRect = this.cursorRect;
            cursorRect.getClass();
            final float dx = -cursorRect.a;
            final w61 cursorRect2 = this.cursorRect;
            cursorRect2.getClass();
            // The negated origin of cursorRect goes to op0.f, so with a = 10 and b = 40 it
            // receives -10 and -40 before pf0.I copies the array into matrix.
            op0.f(matrixValues, dx, -cursorRect2.b);
            final Matrix matrix = this.matrix;
            pf0.I(matrix, matrixValues);
            final hq1 textFieldValue = this.textFieldValue;
            textFieldValue.getClass();
            final long selection = textFieldValue.b;
            final d40 offsetMapping = this.offsetMapping;
            offsetMapping.getClass();
            final vq1 textLayoutResult = this.textLayoutResult;
            textLayoutResult.getClass();
            final qr0 paragraph = textLayoutResult.b;
            final w61 visibleRect = this.visibleRect;
            visibleRect.getClass();
            final float bottom = visibleRect.d;
            final float top = visibleRect.b;
            final w61 editorRect = this.cursorRect;
            editorRect.getClass();
            final boolean showInsertionMarker = this.showInsertionMarker;
            final boolean showComposingBounds = this.showComposingBounds;
            final boolean includeBounds = this.includeBounds;
            final boolean includeVisibleBounds = this.includeVisibleBounds;
            final CursorAnchorInfo.Builder builder = this.builder;
            // The builder is shared between calls, so reset() must come first or data from the
            // previous call would be sent again.
            builder.reset();
            builder.setMatrix(matrix);
            final cr1 composition = textFieldValue.c;
            final int selectionStart = cr1.f(selection);
            builder.setSelectionRange(selectionStart, cr1.e(selection));
            final b81 rtl = b81.Rtl;
            if (showInsertionMarker && selectionStart >= 0) {
                offsetMapping.a(selectionStart);
                final w61 cursor = textLayoutResult.c(selectionStart);
                final float x = fy0.e(cursor.a, 0.0f, (int) (textLayoutResult.c >> 32));
                final boolean topVisible = sh.p(visibleRect, x, cursor.b);
                final boolean bottomVisible = sh.p(visibleRect, x, cursor.d);
                final boolean isRtl = textLayoutResult.a(selectionStart) == rtl;
                int flags;
                // Bits follow CursorAnchorInfo: 1 for a visible part, 2 for an invisible part, 4
                // for right-to-left. Top visible and bottom hidden give 1|2 = 3, or 7 for
                // right-to-left text; neither end visible gives 2.
                if (!topVisible && !bottomVisible) {
                    flags = 0;
                } else {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }
                builder.setInsertionMarkerLocation(x, cursor.b, cursor.d, cursor.d, flags);
            }
            if (showComposingBounds) {
                int composingEnd = -1;
                int composingStart;
                // Without a composition both ends stay -1, and the check below then skips the
                // block; a range whose start equals its end is skipped too.
                if (composition != null) {
                    composingStart = cr1.f(composition.a);
                } else {
                    composingStart = -1;
                }
                if (composition != null) {
                    composingEnd = cr1.e(composition.a);
                }
                if (composingStart >= 0 && composingStart < composingEnd) {
                    builder.setComposingText(composingStart, textFieldValue.a.f.subSequence(composingStart, composingEnd));
                    offsetMapping.a(composingStart);
                    offsetMapping.a(composingEnd);
                    // paragraph.a fills four floats per character, read below as left, top, right,
                    // bottom; for the range 3 to 5 the array holds 8 floats and character 4 uses
                    // indexes 4 to 7.
                    final float[] bounds = new float[(composingEnd - composingStart) * 4];
                    paragraph.a(iy0.g(composingStart, composingEnd), bounds);
                    for (int i = composingStart; i < composingEnd; ++i) {
                        offsetMapping.a(i);
                        final int offset = (i - composingStart) * 4;
                        final float left = bounds[offset];
                        final float charTop = bounds[offset + 1];
                        final float right = bounds[offset + 2];
                        final float charBottom = bounds[offset + 3];
                        // Each comparison yields 0 or 1, so bit 1 is set only when the character
                        // box overlaps visibleRect on both axes.
                        int flags = (visibleRect.a < right ? 1 : 0) & (left < visibleRect.c ? 1 : 0)
                                & (top < charBottom ? 1 : 0) & (charTop < bottom ? 1 : 0);
                        if (!sh.p(visibleRect, left, charTop) || !sh.p(visibleRect, right, charBottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.a(i) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(i, left, charTop, right, charBottom, flags);
                    }
                }
            }
            final int sdk = Build.VERSION.SDK_INT;
            // Editor bounds need API 33 and includeBounds; visible line bounds need API 34,
            // includeVisibleBounds and visibleRect.f() returning false.
            if (sdk >= 33 && includeBounds) {
                n1.h(builder, editorRect);
            }
            if (sdk >= 34 && includeVisibleBounds && !visibleRect.f()) {
                // lastLine is never below 0, so a paragraph whose f is 0 still passes 0 as the
                // upper bound to fy0.f.
                int lastLine = paragraph.f - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                int firstVisible = fy0.f(paragraph.e(top), 0, lastLine);
                final int lastVisible = fy0.f(paragraph.e(bottom), 0, lastLine);
                // Lines run from firstVisible to lastVisible inclusive: 2 to 4 makes three u3.n
                // calls, and when firstVisible is already past lastVisible none are made.
                if (firstVisible <= lastVisible) {
                    while (true) {
                        u3.n(builder, textLayoutResult.d(firstVisible), paragraph.f(firstVisible),
                                textLayoutResult.e(firstVisible), paragraph.b(firstVisible));
                        if (firstVisible == lastVisible) {
                            break;
                        }
                        ++firstVisible;
                    }
                }
            }
            final CursorAnchorInfo info = builder.build();
            view.s().updateCursorAnchorInfo(hostView, info);
            // updatePending is cleared only here, after the info has been sent.
            this.updatePending = false;
        }
    }
}
