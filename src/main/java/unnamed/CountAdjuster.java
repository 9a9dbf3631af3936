/*
 * Raises or lowers the count field of one target: kind 0 treats the target as a ComposeScope, any
 * other kind as a CountedHolder, and a target of the wrong type throws ClassCastException.
 */
package unnamed;

public final class CountAdjuster {
    public final byte kind;
    public final Object target;

    public CountAdjuster(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (kind) {
            case 0:
                ((ComposeScope) target).count--;
                break;
            default:
                ((CountedHolder) target).count--;
                break;
        }
    }

    public final void increment() {
        switch (kind) {
            case 0:
                ((ComposeScope) target).count++;
                break;
            default:
                ((CountedHolder) target).count++;
                break;
        }
    }
}
