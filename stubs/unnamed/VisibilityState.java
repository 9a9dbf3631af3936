package unnamed;

/** Stand-in for a visible flag that a lifecycle observer (LifecycleHandler) keeps: true between ON_START and ON_STOP. */
public final class VisibilityState {
    public boolean visible;
}
