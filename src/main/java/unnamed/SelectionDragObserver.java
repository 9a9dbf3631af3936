/*
 * Moves a collapsed cursor through text as a drag gesture reports movement. onStart anchors the
 * drag at the cursor handle's layout position and marks the cursor handle as dragged. onDrag adds
 * each delta to a running distance, turns start plus distance into a text offset, and pushes a new
 * value through onValueChange whenever that offset changes the selection. onStop and onUp clear
 * the dragged handle and drag position on the shared SelectionManager, while onDown and onCancel
 * do nothing.
 */
package unnamed;

public final class SelectionDragObserver implements DragObserver {
    public final SelectionManager state;

    public SelectionDragObserver(SelectionManager state) {
        this.state = state;
    }

    @Override
    public final void onStop() {
        SelectionManager state = this.state;
        state.setDraggingHandle(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onUp() {
        SelectionManager state = this.state;
        state.setDraggingHandle(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onDown() {}

    @Override
    public final void onStart(long position, Assertions adjustment) {
        SelectionManager state = this.state;
        // The drag starts from where the handle is, not from the position argument, which is
        // unused.
        long positionInText = RectMath.toOffset(state.handlePosition(true));
        LayoutState layoutCoordinates = state.layoutState;
        // Without layout state or a layout result, the drag is not started and no state changes.
        if (layoutCoordinates != null) {
            TextLayoutInfo textLayoutResult = layoutCoordinates.layoutResult();
            if (textLayoutResult != null) {
                long dragStartOffset = textLayoutResult.mapPosition(positionInText);
                state.dragStart = dragStartOffset;
                state.setDragPosition(new PointValue(dragStartOffset));
                state.dragDistance = 0L;
                state.setDraggingHandle(HandleKind.Cursor);
                state.showToolbar(false);
            }
        }
    }

    @Override
    public final void onDrag(long delta) {
        SelectionManager state = this.state;
        // The distance is accumulated even when no layout is available, so later deltas still add
        // up.
        long accumulatedDrag = PointValue.plus(state.dragDistance, delta);
        state.dragDistance = accumulatedDrag;
        LayoutState layoutCoordinates = state.layoutState;
        if (layoutCoordinates != null) {
            TextLayoutInfo textLayoutResult = layoutCoordinates.layoutResult();
            if (textLayoutResult != null) {
                long dragPosition = PointValue.plus(state.dragStart, accumulatedDrag);
                state.setDragPosition(new PointValue(dragPosition));
                OffsetMapper adjustedOffset = state.offsetMapper;
                PointValue currentPosition = state.dragPosition();
                int targetOffset = textLayoutResult.offsetAt(currentPosition.packed, true);
                targetOffset = adjustedOffset.mapOffset(targetOffset);
                // Start and end are the same offset, so the selection stays a cursor; for example,
                // offset 7 gives the range 7..7.
                long newSelection = Pack.rangeOf(targetOffset, targetOffset);
                // The value and the feedback change only when the offset moves, not on every drag
                // event.
                if (!PackedOffsetRange.equal(newSelection, state.value().selection)) {
                    boolean shouldUpdateFonts = false;
                    LayoutState coords = state.layoutState;
                    // Feedback fires when there is no layout state or when its active flag is
                    // true.
                    if (coords == null || ((Boolean) coords.active.getValue()).booleanValue()) {
                        shouldUpdateFonts = true;
                    }
                    if (shouldUpdateFonts) {
                        FeedbackPerformer updateFonts = state.feedback;
                        if (updateFonts != null) {
                            ViewFeedback listener = (ViewFeedback) updateFonts;
                            listener.perform(9);
                        }
                    }
                    state.onValueChange.accept(SelectionManager.createValue(state.value().text, newSelection));
                    state.lastSelection = new PackedOffsetRange(newSelection);
                }
            }
        }
    }

    @Override
    public final void onCancel() {}
}
