package unnamed;

/** Kind 16: the help card's dialog flag, closed at first ({ mutableStateOf(false) }). */
public final class InitialStateLambda implements ActionCallback {
    private final int kind;

    public InitialStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
