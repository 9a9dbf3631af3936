package unnamed;

import java.util.ArrayList;

/**
 * The current user's trust state from the trust service dump: whether trust is managed by an
 * agent, whether active unlock runs (null when the dump doesn't say) and the enabled agents.
 */
public final class TrustAgentState {
    public final boolean trustManaged;
    public final Boolean activeUnlock;
    public final ArrayList agents;

    public TrustAgentState(boolean trustManaged, Boolean activeUnlock, ArrayList agents) {
        this.trustManaged = trustManaged;
        this.activeUnlock = activeUnlock;
        this.agents = agents;
    }
}
