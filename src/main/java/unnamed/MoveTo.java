/*
 * An immutable path segment holding the point to move to. equals uses Float.compare, so NaN equals
 * NaN and 0.0f differs from -0.0f. hashCode combines both floats the same way, which keeps it
 * consistent with equals.
 */
package unnamed;

public final class MoveTo extends PathSegment {
    public final float pointX;
    public final float pointY;

    public MoveTo(float f, float f2) {
        super(3);
        this.pointX = f;
        this.pointY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveTo)) {
            return false;
        }
        MoveTo moveTo = (MoveTo) obj;
        return Float.compare(this.pointX, moveTo.pointX) == 0 && Float.compare(this.pointY, moveTo.pointY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.pointY) + Float.hashCode(this.pointX) * 31;
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.pointX + ", y=" + this.pointY + ")";
    }
}
