package unnamed;

/** Stand-in for a shrunk library base class under the name PopupHolder extends: it keeps the anchor and the event-receiver flag. */
public class PopupBase {
    public final PopupAnchor anchor;
    public final boolean eventReceiver;

    public PopupBase(PopupAnchor anchor, boolean eventReceiver) {
        this.anchor = anchor;
        this.eventReceiver = eventReceiver;
    }
}
