package unnamed;

/** Stand-in for the owner type a ChannelHolder keeps (a shrunk library type). */
public interface ChannelOwner {
}
