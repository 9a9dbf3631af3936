package unnamed;

/** Stand-in for a Compose runtime lock under the name ShareAction (kind 4) uses: the handle that holds it, if any. */
public abstract class UnfairReadWriteLock {
    public Handle owner;
}
