package unnamed;

/** Stand-in for a layout-direction provider of a layout modifier under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class LayoutDirectionSource {
    public LayoutDirectionSource(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
