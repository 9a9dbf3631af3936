package unnamed;

/** Stand-in for kotlinx's ChannelResult under a shrunk name (what ResultSink.trySend gives). */
public interface f2 {
}
