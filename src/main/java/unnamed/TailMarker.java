/*
 * A DelegatingNode whose isActive is true from onAttach until onDetach; it prints as "<tail>".
 */
package unnamed;

public final class TailMarker extends DelegatingNode {
	public boolean isActive;

	@Override
	public final void onAttach() {
		this.isActive = true;
	}

	@Override
	public final void onDetach() {
		this.isActive = false;
	}

	@Override
	public final String toString() {
		return "<tail>";
	}
}
