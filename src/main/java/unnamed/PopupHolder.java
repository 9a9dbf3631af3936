/*
 * A concrete PopupBase that passes anchor and flag straight to the base constructor.
 */
package unnamed;

public final class PopupHolder extends PopupBase {
	public PopupHolder(PopupAnchor anchor, boolean eventReceiver) {
		super(anchor, eventReceiver);
	}
}
