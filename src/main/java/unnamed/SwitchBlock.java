/*
 * A draw callback that casts its argument to DrawScope and draws the captured TimeSpan with both
 * trailing arguments set to 0. The mode byte selects a switch case, but every case makes the same
 * call, so the result is the same for every mode.
 */
package unnamed;

public final class SwitchBlock extends AbstractLambda implements Consumer1 {
    public final byte mode;
    public final TimeSpan action;

    public SwitchBlock(TimeSpan span, byte mode) {
        super(1);
        this.mode = mode;
        this.action = span;
    }

    @Override
    public final Object invoke(Object target) {
        byte m = this.mode;
        VoidResult result = VoidResult.instance;
        TimeSpan act = this.action;
        switch (m) {
            case 0:
                DrawScope.draw((DrawScope) target, act, 0, 0);
                return result;
            case 1:
                DrawScope.draw((DrawScope) target, act, 0, 0);
                return result;
            default:
                DrawScope.draw((DrawScope) target, act, 0, 0);
                return result;
        }
    }
}
