package unnamed;

import java.util.LinkedHashMap;

/** Whether each phone (by phone id) forwards all calls, as the telephony registry reports it. */
public final class ForwardingStates {
    public final LinkedHashMap states;

    public ForwardingStates(LinkedHashMap states) {
        this.states = states;
    }
}
