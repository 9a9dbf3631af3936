/*
 * A Function0 that holds a va target and a kind and, when invoked, sets target.j to false. It can
 * be invoked any number of times with the same effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final int kind;
    public final va target;

    /**
     * Parameters come in target-then-kind order, unlike the field order.
     */
    public ClearFlagAction(final va target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final va target = this.target;
        // Every kind does the same thing: it clears target.j and returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                target.j = false;
                return unit;
            default:
                target.j = false;
                return unit;
        }
    }
}
