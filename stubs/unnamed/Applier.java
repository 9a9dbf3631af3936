package unnamed;

/** Stand-in for the node applier CommandRecorder replays its recorded operations onto (androidx.compose.runtime internals); current is the node operations act on. */
public abstract class Applier {
    public Object current;

    public abstract void up();

    public abstract void insert(Object node);

    public abstract void delete(int offset, int count);

    public abstract void move(int from, int count, int delta);

    public abstract void removeCurrent();

    public abstract void update(int updateCode, Object value);

    public abstract void sideEffect(ComposableContent effect, Object value);

    /** Ends the current node after it has been removed. */
    public abstract void endCurrent();

    /** Called once the replay ends, whether it succeeded or not. */
    public abstract void finish();
}
