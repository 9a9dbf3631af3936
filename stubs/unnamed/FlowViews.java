package unnamed;

/** Stand-in for kotlinx.coroutines' asStateFlow() under the name ReportHistoryStore uses. */
public final class FlowViews {
    private FlowViews() {
    }

    public static EmptyFlowSource readOnly(kotlinx.coroutines.flow.StateFlow flow) {
        return new EmptyFlowSource(flow);
    }
}
