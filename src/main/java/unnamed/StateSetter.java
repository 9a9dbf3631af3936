package unnamed;

/** A remembered value callback that stores what it gets in its state (kind 12: a text field's typed text). */
public final class StateSetter implements ValueCallback {
    public final StateCell state;
    public final byte kind;

    public StateSetter(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return VoidResult.instance;
    }
}
