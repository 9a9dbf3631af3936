/*
 * Wraps a Throwable as a serializable failure value whose equality, hash and text all come from
 * the wrapped throwable.
 */
package unnamed;

import java.io.Serializable;

public final class Failure2 implements Serializable {
    public final Throwable throwable;

    public Failure2(Throwable _throwable) {
        // Calling getClass throws NullPointerException on a null argument, so the field is never
        // null.
        _throwable.getClass();
        throwable = _throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Failure2) {
            Throwable throwable = ((Failure2)object).throwable;
            if (Compare.areEqual(this.throwable, throwable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return ("Failure(" + throwable + ')');
    }
}
