package unnamed;

/** Stand-in for java.io.Closeable as a shrunk library interface under the name ChannelHolder implements. */
public interface CloseableResource {
    void close();
}
