package unnamed;

/** Stand-in for Compose's onGloballyPositioned modifier element under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class OnGloballyPositionedElement {
    public OnGloballyPositionedElement(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
