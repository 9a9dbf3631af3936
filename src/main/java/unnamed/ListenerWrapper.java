package unnamed;

/**
 * Callbacks that store their argument in a state, merged under one name: kind 2 selects a results item, kinds
 * 3 and 4 open the results' and the trusted-apps list's dialog (the state holds what the dialog shows, null
 * closes it).
 */
public final class ListenerWrapper implements Consumer1 {
    private final MutableValue state;
    private final byte kind;

    public ListenerWrapper(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
            case 3:
            case 4:
                state.setValue(value);
                return VoidResult.instance;
            default:
                throw new IllegalStateException("ListenerWrapper kind " + kind);
        }
    }
}
