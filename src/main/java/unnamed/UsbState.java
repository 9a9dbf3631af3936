package unnamed;

/** The last USB state broadcast: whether a computer is connected, and whether adb uses it. */
public final class UsbState {
    public final boolean connected;
    public final boolean usingAdb;

    public UsbState(boolean connected, boolean usingAdb) {
        this.connected = connected;
        this.usingAdb = usingAdb;
    }
}
