package unnamed;

/** Stand-in for the host a back callback registers on (androidx's view or window owner): it finds the platform dispatcher. */
public interface BackDispatchHost {
    android.window.OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
