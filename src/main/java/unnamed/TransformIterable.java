/*
 * Each call to iterator returns a new TransformIterator built on this object, which supplies the
 * source, the skipEmpty flag and the transform, so every iteration starts from the beginning.
 */
package unnamed;

import java.util.Iterator;

public final class TransformIterable implements ElementSequence {
    public final ElementSequence source;
    public final boolean skipEmpty;
    public final Consumer1 transform;

    public TransformIterable(ElementSequence source, boolean skipEmpty, Consumer1 transform) {
        this.source = source;
        this.skipEmpty = skipEmpty;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new TransformIterator(this);
    }
}
