package unnamed;

/** Stand-in for Compose's focusRequester modifier element under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class FocusRequesterElement {
    public FocusRequesterElement(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
