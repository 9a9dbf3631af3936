/*
 * Snapshot of a pointer event taken when it is constructed. It copies the classification, button
 * state and meta state from the current MotionEvent, or uses 0 when there is no event. It also
 * derives an action type byte from the event or from the pointer records.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventSnapshot {
    public final MotionEventHolder eventHolder;
    public final int classification;
    public byte actionType;
    public final int buttonState;
    public final int metaState;
    public final List<PointerRecord> pointers;

    public MotionEventSnapshot(List<PointerRecord> list, MotionEventHolder motionEventHolder) {
        this.pointers = list;
        this.eventHolder = motionEventHolder;
        // The constructor assigns pointers before computing actionType, because getActionType
        // reads them; each getter accepts a null event.
        this.classification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getClassification(currentEvent()) : 0;
        this.buttonState = getButtonState(currentEvent());
        this.metaState = getMetaState(currentEvent());
        this.actionType = getActionType(currentEvent(), this.pointers);
    }

    public final MotionEvent currentEvent() {
        MotionEventHolder motionEventHolder = this.eventHolder;
        if (motionEventHolder != null) {
            // The holder's value is itself a MotionEventHolder, and the event is that inner
            // holder's value. A null outer holder yields no event.
            return (MotionEvent) ((MotionEventHolder) motionEventHolder.value).value;
        }
        return null;
    }

    private static final int getClassification(MotionEvent motionEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && motionEvent != null) {
            return motionEvent.getClassification();
        }
        return 0;
    }

    private static final int getButtonState(MotionEvent motionEvent) {
        return motionEvent != null ? motionEvent.getButtonState() : 0;
    }

    private static final int getMetaState(MotionEvent motionEvent) {
        return motionEvent != null ? motionEvent.getMetaState() : 0;
    }

    // Without an event the type comes from the pointer changes; otherwise from the masked action
    // and, on API 34+, the two-finger-swipe (3) and pinch (5) classifications.
    private static final byte getActionType(MotionEvent motionEvent, List<PointerRecord> list) {
        // The first pointer in list order decides the result. An up pointer gives 2 and a down
        // pointer gives 1, checked in that order for each pointer, and with neither the result is
        // 3.
        if (motionEvent == null) {
            int objectCount = list.size();
            int i = 0;
            while (i < objectCount) {
                PointerRecord pointerRecord = list.get(i);
                if (PointerUtils.isUp(pointerRecord)) {
                    return (byte) 2;
                }
                if (PointerUtils.isDown(pointerRecord)) {
                    return (byte) 1;
                }
                i++;
            }
            return (byte) 3;
        }
        boolean twoFingerSwipe = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && motionEvent.getClassification() == 3;
        boolean pinch = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && motionEvent.getClassification() == 5;
        // Masked actions follow the MotionEvent constants. For example, ACTION_POINTER_DOWN (5)
        // with a pinch classification on API 34 returns 7, and the same action without a
        // classification returns 1. Unlisted actions return 0.
        switch (motionEvent.getActionMasked()) {
            case 0:
                return twoFingerSwipe ? (byte) 10 : (byte) 1;
            case 1:
                return twoFingerSwipe ? (byte) 12 : (byte) 2;
            case 2:
            case 7:
                if (twoFingerSwipe) {
                    return (byte) 11;
                }
                if (pinch) {
                    return (byte) 8;
                }
                return (byte) 3;
            case 5:
                return twoFingerSwipe ? (byte) 10 : pinch ? (byte) 7 : (byte) 1;
            case 6:
                return twoFingerSwipe ? (byte) 12 : pinch ? (byte) 9 : (byte) 2;
            case 8:
                return (byte) 6;
            case 9:
                return (byte) 4;
            case 10:
                return (byte) 5;
            default:
                return (byte) 0;
        }
    }
}
