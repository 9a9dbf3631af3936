package unnamed;

/** Stand-in for Compose's FocusRequester under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class FocusRequesterState {
    public FocusRequesterState(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
