/*
 * Performs one small operation on a single MutableValue, chosen by mode. Modes 0 and 1 return the
 * held StateEntry and fail if it is null, and mode 6 returns the held Boolean. Every other mode
 * writes the value and returns VoidResult: TRUE, FALSE, its negation, null, a Screen constant, or
 * a flag set through ListFactory. A mode's meaning is fixed only by its case here, so the byte
 * passed at construction must match the intended case.
 */
package unnamed;

public final class StateAction implements Action {
    public final byte mode;
    public final MutableValue state;

    public StateAction(MutableValue state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        StateEntry entry;
        MutableValue state;
        VoidResult result = VoidResult.instance;
        switch (mode) {
            case 0:
                // A null entry is reported through Failures.illegalState with the message
                // "Required value was null.", followed by Unreachable.raise.
                entry = (StateEntry) this.state.getValue();
                if (entry == null) {
                    Failures.illegalState("Required value was null.");
                    Unreachable.raise();
                }
                return entry;
            case 1:
                entry = (StateEntry) this.state.getValue();
                if (entry == null) {
                    Failures.illegalState("Required value was null.");
                    Unreachable.raise();
                }
                return entry;
            case 2:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 3:
                state = this.state;
                state.setValue(Boolean.FALSE);
                return result;
            case 4:
                state = this.state;
                state.setValue(Boolean.FALSE);
                return result;
            case 5:
                state = this.state;
                // Toggle: stores the negation of the current Boolean; the value must already be a
                // non-null Boolean, or the cast or unboxing throws.
                state.setValue(!(Boolean) state.getValue());
                return result;
            case 6:
                // Returns the Boolean object itself; booleanValue only forces a
                // NullPointerException when the value is null.
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            case 7:
                state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return result;
            case 8:
                state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return result;
            case 9:
                state = this.state;
                state.setValue(Boolean.FALSE);
                return result;
            case 10:
                state = this.state;
                state.setValue(Boolean.FALSE);
                return result;
            case 11:
                state = this.state;
                // Modes 11, 17 and 27 store Screen.DETAILS, DASHBOARD and SETTINGS, so the wrapped
                // value then holds a Screen rather than a Boolean.
                state.setValue(Screen.DETAILS);
                return result;
            case 12:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 13:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 14:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 15:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 16:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 17:
                state = this.state;
                state.setValue(Screen.DASHBOARD);
                return result;
            case 18:
                state = this.state;
                state.setValue(Boolean.FALSE);
                return result;
            case 19:
                state = this.state;
                state.setValue(Boolean.FALSE);
                return result;
            case 20:
                state = this.state;
                state.setValue(Boolean.FALSE);
                return result;
            case 21:
                // Modes 21 and 22 delegate to ListFactory.setFlag with true and false instead of
                // writing the value directly.
                ListFactory.setFlag(this.state, true);
                return result;
            case 22:
                ListFactory.setFlag(this.state, false);
                return result;
            case 23:
                state = this.state;
                // Clears the value to null; a later mode 0, 1, 5 or 6 call on this same state then
                // fails.
                state.setValue(null);
                return result;
            case 24:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 25:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 26:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
            case 27:
                state = this.state;
                state.setValue(Screen.SETTINGS);
                return result;
            case 28:
                state = this.state;
                state.setValue(Boolean.FALSE);
                return result;
            // Any mode not listed, including negative bytes and values above 28, stores TRUE.
            default:
                state = this.state;
                state.setValue(Boolean.TRUE);
                return result;
        }
    }
}
