package unnamed;

public final class ClearFlagAction implements k70 {
    public final int kind;
    public final va target;

    public ClearFlagAction(final va target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        final int kind = this.kind;
        final qv1 unit = qv1.a;
        final va target = this.target;
        // Every kind does the same thing: it clears target.j and returns qv1.a.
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
