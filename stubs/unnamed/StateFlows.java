package unnamed;

/** Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory under the name ReportHistoryStore uses. */
public final class StateFlows {
    private StateFlows() {
    }

    public static StateFlow create(Object initial) {
        return new StateFlow(initial);
    }
}
