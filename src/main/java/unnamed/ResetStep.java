/*
 * Clears a boolean state to false and then invokes the next action, returning VoidResult.instance.
 * stage picks how false is written: stages 1 to 6 go through ListFactory.setBoolean, and stages 0,
 * 7 to 9 and any other value call setValue with Boolean.FALSE. The state is always cleared before
 * next runs, so next sees it as false.
 */
package unnamed;

public final class ResetStep implements Action {
    public final byte stage;
    public final Action next;
    public final MutableValue state;

    public ResetStep(byte stage, Action next, MutableValue state) {
        this.stage = stage;
        this.next = next;
        this.state = state;
    }

    @Override  // unnamed.Action
    public final Object invoke() {
        MutableValue state = this.state;
        // Stages differ only in the write call, and each of them invokes next exactly once.
        switch(this.stage) {
        case 0: {
            state.setValue(Boolean.FALSE);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 1: {
            ListFactory.setBoolean(state, false);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 2: {
            ListFactory.setBoolean(state, false);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 3: {
            ListFactory.setBoolean(state, false);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 4: {
            ListFactory.setBoolean(state, false);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 5: {
            ListFactory.setBoolean(state, false);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 6: {
            ListFactory.setBoolean(state, false);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 7: {
            state.setValue(Boolean.FALSE);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 8: {
            state.setValue(Boolean.FALSE);
            this.next.invoke();
            return VoidResult.instance;
        }
        case 9: {
            state.setValue(Boolean.FALSE);
            this.next.invoke();
            return VoidResult.instance;
        }
        default: {
            state.setValue(Boolean.FALSE);
            this.next.invoke();
            return VoidResult.instance;
        }
        }
    }
}
