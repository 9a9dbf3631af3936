/*
 * A shared empty sequence: getNode returns this same instance, and iteration yields
 * EmptyIterator.INSTANCE.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ItemSequence, LayoutNodeProvider {
	public static final EmptyIterable instance = new EmptyIterable();

	@Override
	public final ItemSequence getNode() {
		return instance;
	}

	@Override
	public final Iterator iterator() {
		return EmptyIterator.INSTANCE;
	}
}
