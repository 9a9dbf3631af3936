/*
 * Immutable path segment holding one relative offset pair, with value-based equality, hashing and
 * a readable text form.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathSegment
{
    public final float dx;
    public final float dy;
    
    public RelativeReflectiveQuadTo(final float dx, final float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        final RelativeReflectiveQuadTo other = (RelativeReflectiveQuadTo)o;
        // Float.compare treats NaN as equal to itself and keeps 0.0f apart from -0.0f, which
        // matches Float.hashCode so equal segments always hash alike.
        return Float.compare(this.dx, other.dx) == 0 && Float.compare(this.dy, other.dy) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Weighting dx by 31 before adding dy means swapped offsets usually hash differently.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        sb.append(this.dy);
        sb.append(")");
        return sb.toString();
    }
}
