package unnamed;

/** The MAC address kind of a Wi-Fi connection, under the name Connection uses; MacKind is it. */
public interface MacState {
    int ordinal();
}
