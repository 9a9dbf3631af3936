package unnamed;

/**
 * Stand-in for androidx.compose.runtime's CompositionImpl under its shrunk name, as NodeHolder (a
 * recompose scope) sees its owner: s(scope, instance) invalidates, field s is the disposed flag and
 * x the observer that h() tells. Like Handle (InputTarget's owner), nothing implements it: this
 * runtime keeps no recompose scopes (see r80.startRestartGroup).
 */
public abstract class bq {
    public boolean s;
    public Invalidator x;

    public abstract yf0 s(NodeHolder scope, Object instance);

    /** What a released scope's owner tells (h: invalidate). */
    public interface Invalidator {
        void h();
    }
}
