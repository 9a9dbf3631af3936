/*
 * A one-argument action over a shared item list, with behavior picked by mode. Mode 0 uses place,
 * mode 2 placeRelative, and any mode other than 0, 1 or 2 placeWithLayer, each placing every
 * PlacedItem at offset 0,0. Mode 1 returns a summary line instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ShowScreensAction implements Consumer1 {
	public final byte mode;
	public final ArrayList items;

	public ShowScreensAction(ArrayList items, byte mode) {
		this.mode = mode;
		this.items = items;
	}

	@Override
	public final Object invoke(Object arg) {
		byte mode = this.mode;
		VoidResult unit = VoidResult.instance;
		ArrayList items = this.items;
		switch (mode) {
			case 0: {
				DrawScope scope = (DrawScope) arg;
				int size = items.size();
				for (int i = 0; i < size; i++) {
					DrawScope.place(scope, (PlacedItem) items.get(i), 0, 0);
				}
				return unit;
			}
			case 1: {
				Map map = (Map) arg;
				map.getClass();
				// For example, a map of 2 entries with 3 items gives "2 of ", then
				// Formatting.formatPlural's text for 3, then " showed screens".
				return map.size() + " of " + Formatting.formatPlural("hidden app", items.size()) + " showed screens";
			}
			case 2: {
				DrawScope scope = (DrawScope) arg;
				int size = items.size();
				for (int i = 0; i < size; i++) {
					DrawScope.placeRelative(scope, (PlacedItem) items.get(i), 0, 0);
				}
				return unit;
			}
			default: {
				DrawScope scope = (DrawScope) arg;
				int size = items.size();
				for (int i = 0; i < size; i++) {
					DrawScope.placeWithLayer(scope, (PlacedItem) items.get(i), 0, 0);
				}
				return unit;
			}
		}
	}
}
