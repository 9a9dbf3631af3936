/*
 * Cancellation callback whose kind picks the action: kind 0 finishes its Path2 target with null,
 * and any other kind treats the target as a Selection and resets both highlights of its state to
 * PackedLong.DEFAULT.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {

    public final byte kind;

    public final Object target;

    public CancelListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

	@Override
    public final void onCancel() {
        byte kind = this.kind;
        Object target = this.target;
		switch (kind) {
			case 0:
				((Path2) target).finish(null);
				return;
			default:
                Selection s = ((Selection)target);

                // A null Selection or a null state makes cancelling a no-op, and state is
                // null-checked again before each highlight is reset.
                if (s != null) {
                    TransitionState formatter1 = s.state;
                    if (formatter1 != null) {
                        formatter1.setSecondHighlight(PackedLong.DEFAULT);
                    }
                    formatter1 = s.state;
                    if (formatter1 != null) {
                        formatter1.setFirstHighlight(PackedLong.DEFAULT);
                    }
				}

                return;

		}
    }
}
