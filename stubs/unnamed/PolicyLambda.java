package unnamed;

/** Stand-in for a Compose policy lambda kept in a static field under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class PolicyLambda {
    public PolicyLambda(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
