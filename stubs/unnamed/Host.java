package unnamed;

/** Stand-in for a shrunk library type under the name RunnableAction acts on: perform runs its action. */
public interface Host {
    void perform();
}
