package unnamed;

import kotlin.jvm.functions.Function0;

/** No-argument lambdas selected by kind, holding one captured value. */
public final class ExceptionWrapper implements Function0 {
    public final Object captured;
    public final byte kind;

    public ExceptionWrapper(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                // The first link of a cause chain: the exception itself.
                return captured;
            default:
                throw new IllegalArgumentException("ExceptionWrapper kind " + kind);
        }
    }
}
