package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's AbstractList base under the name SubListView extends:
 * kotlin's AbstractList (getSize and get to write; kind: the merged class's kind).
 */
public abstract class AbstractImmutableList extends kotlin.collections.AbstractList {
    public final int kind;

    protected AbstractImmutableList(int kind) {
        this.kind = kind;
    }
}
