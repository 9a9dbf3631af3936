package unnamed;

/**
 * The telephony registry dump's layout for call forwarding: a "Phone Id=N" line opens each phone's
 * section (group 1 is the id text), and "mCallForwarding=true|false" gives its state.
 */
public final class CallForwardingFormat {
    public static final TextPattern phoneIdPattern = new Pattern2("^Phone Id=(.*)$");

    private CallForwardingFormat() {
    }
}
