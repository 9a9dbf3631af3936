package unnamed;

/**
 * Stand-in for an R8-merged Function2 class under its shrunk name: as b's H, G, I and F it is the layout node's
 * setter (measure policy, locals, key hash, modifier: Compose's ComposeUiNode setters, see NodeUpdaters); built with
 * a kind it is a composable body of ComposeSupport (kind 0 its header slot, 1 its body slot), which draw nothing
 * here.
 */
public final class zo implements BinaryFunction, NodeSetter {
    private final Object setter;
    public final int kind;

    public zo(int kind) {
        this.kind = kind;
        this.setter = null;
    }

    zo(Object setter) {
        this.kind = -1;
        this.setter = setter;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (setter != null) {
            return Fn.call2(setter, first, second);
        }
        return VoidResult.instance;
    }
}
