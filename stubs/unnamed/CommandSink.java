package unnamed;

/** Stand-in for androidx.compose.runtime's recording of applier operations (the interface CommandRecorder implements): each record call notes one operation to replay later. */
public interface CommandSink {
    void recordUpdate(int updateCode, Object updateValue);

    void recordNode(Object node);

    void recordRemoveCurrent();

    void recordInsert(int position, Object node);

    void recordMove(int from, int count, int delta);

    Object getRoot();

    void recordDelete(int offset, int number);

    void recordSideEffect(ComposableContent effect, Object value);

    void recordUpNode();
}
