package unnamed;

/** Stand-in for a no-argument callback (kotlin's Function0 returning Unit) under the name ConfigChangeView uses. */
public interface ChangeListener {
    void run();
}
