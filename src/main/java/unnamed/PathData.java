/*
 * An immutable vector node holding a name, seven float parameters, a segment list and a list of
 * child nodes. Equality and hashing go field by field. Iterating it yields the child nodes through
 * a read-only NodeIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathData extends VectorNode implements Iterable, ReadOnlyMarker {
	public final String name;
	public final float rx;
	public final float ry;
	public final float theta;
	public final float dx;
	public final float dy;
	public final float mx;
	public final float my;
	public final List segments;
	public final ArrayList nodes;

	public PathData(String name, float rx, float ry, float theta, float dx, float dy, float mx, float my, List segments, ArrayList nodes) {
		this.name = name;
		this.rx = rx;
		this.ry = ry;
		this.theta = theta;
		this.dx = dx;
		this.dy = dy;
		this.mx = mx;
		this.my = my;
		this.segments = segments;
		this.nodes = nodes;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && other instanceof PathData that) {
			// After the name, the floats are compared with !=, so 0.0 matches -0.0, and a NaN
			// field makes two distinct instances unequal. The same instance still matches through
			// the identity check above.
			if (!Compare.areEqual(this.name, that.name)) {
				return false;
			} else if (this.rx != that.rx) {
				return false;
			} else if (this.ry != that.ry) {
				return false;
			} else if (this.theta != that.theta) {
				return false;
			} else if (this.dx != that.dx) {
				return false;
			} else if (this.dy != that.dy) {
				return false;
			} else if (this.mx != that.mx) {
				return false;
			} else if (this.my != that.my) {
				return false;
			} else if (!Compare.areEqual(this.segments, that.segments)) {
				return false;
			} else {
				// nodes is compared last, using the list's own equals.
				return this.nodes.equals(that.nodes);
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// The name hash times 31 seeds a chain of Hashing.mix calls over rx, ry, theta, dx, dy, mx
		// and my, in that order. The segments hash is then added, the sum is multiplied by 31, and
		// the nodes hash is added.
		return this.nodes.hashCode() + ((this.segments.hashCode() + Hashing.mix(this.my, Hashing.mix(this.mx, Hashing.mix(this.dy, Hashing.mix(this.dx, Hashing.mix(this.theta, Hashing.mix(this.ry, Hashing.mix(this.rx, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31);
	}

	@Override
	public final Iterator iterator() {
		return new NodeIterator(this);
	}
}
