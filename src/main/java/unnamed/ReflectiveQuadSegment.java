/*
 * A path segment holding one x, y point, with value equality and a ReflectiveQuadTo text form.
 */
package unnamed;

public final class ReflectiveQuadSegment extends PathSegment {
	public final float x;
	public final float y;

	public ReflectiveQuadSegment(float x, float y) {
		super(1);
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object other) {
		// Coordinates compare with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
		if (this == other) {
			return true;
		} else if (!(other instanceof ReflectiveQuadSegment that)) {
			return false;
		} else if (Float.compare(this.x, that.x) != 0) {
			return false;
		} else {
			return Float.compare(this.y, that.y) == 0;
		}
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the x hash plus the y hash.
		return Float.hashCode(this.y) + 31 * Float.hashCode(this.x);
	}

	@Override
	public final String toString() {
		return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
	}
}
