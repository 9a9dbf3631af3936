package unnamed;

/** Stand-in for a Compose factory lambda kept in a static field under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class FactoryLambda {
    public FactoryLambda(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
