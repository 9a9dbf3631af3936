package unnamed;

/** Stand-in for androidx.compose.runtime's ChangeList under the name LimitedLayoutOp runs: push executes its changes through the applier, writer and remember manager, then empties it. */
public interface Target {
    void push(wd applier, Sink writer, Measure manager, MotionEventHolder errorContext);
}
