package unnamed;

/**
 * Stand-in for a merged Compose suspend lambda class under the name ShareAction (kind 6) launches
 * (kind 8: hands a callback on). Its body is not in the tree, so it fails plainly if run.
 */
public final class Effect implements BinaryFunction {
    public final Consumer1 callback;
    public final byte kind;

    public Effect(Consumer1 callback, Object completion, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("Effect kind " + kind + " is not in the tree");
    }
}
