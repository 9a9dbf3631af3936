package unnamed;

import java.util.Comparator;

/**
 * A comparator of a key picked by kind, compared with another comparator (the app's part of this
 * merged class). Kind 2: an ImpersonationMatch's app label.
 */
public final class ComparatorWrapper implements Comparator {
    public final Comparator keyOrder;
    public final byte kind;

    public ComparatorWrapper(Comparator keyOrder, byte kind) {
        this.keyOrder = keyOrder;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 2) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        return keyOrder.compare(((ImpersonationMatch) first).holder.app.label, ((ImpersonationMatch) second).holder.app.label);
    }
}
