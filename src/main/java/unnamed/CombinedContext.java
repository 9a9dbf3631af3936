/*
 * Immutable chain of context elements: each node holds one element plus a left context, which is
 * another node or, at the far end, an element. Lookups walk from the outer node leftward, so an
 * outer element hides an inner one with the same key. fold visits elements from the far end
 * outward, and plus and toString are built on it. minusKey rebuilds only the nodes it must change,
 * and equals and hashCode ignore element order.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements ExecutionContext, Serializable {
    public final ExecutionContext left;
    public final ContextElement element;

    public CombinedContext(ContextElement element, ExecutionContext left) {
        this.element = element;
        // getClass() throws NullPointerException for a null left, so no node can be built without
        // one.
        left.getClass();
        this.left = (ExecutionContext) left;
    }


    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        context.getClass();
        // An empty argument returns this unchanged; otherwise the argument's elements are folded
        // in one by one, with this chain as the starting value.
        return context == EmptyContext.instance ? this : (ExecutionContext) context.fold(new ContextFolder((byte) 18), this);
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        // Left is folded before this element. For a chain whose far-end element is a, then b, with
        // c in the outer node, the operation sees a, b, c in that order; recursion depth equals
        // the chain length.
        return operation.invoke(this.left.fold(operation, initial), this.element);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        CombinedContext cur = this;

        while (true) {
            // This element is checked before moving left, so the outermost match wins; the first
            // left that is not a node answers through its own get.
            ContextElement found = cur.element.get(key);
            if (found != null) {
                return found;
            }

            ExecutionContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }

            cur = (CombinedContext) next;
        }
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        key.getClass();
        ContextElement current = this.element;
        // A match here drops this element and returns left as is, without searching left for more
        // elements with the same key.
        if (current.get(key) != null) {
            return this.left;
        } else {
            ExecutionContext newLeft = this.left.minusKey(key);
            // Identity with the old left means nothing was removed below, so this node is reused
            // rather than copied.
            if (newLeft == this.left) {
                return this;
            } else if (newLeft == EmptyContext.instance) {
                // A left that shrinks to empty leaves just this element, not a one-element node.
                return current;
            } else {
                return new CombinedContext(current, newLeft);
            }
        }
    }

    @Override
    public final String toString() {
        // Elements are joined from the far end outward by ElementJoiner, starting from an empty
        // accumulator, then wrapped in brackets.
        return "[" + (String) this.fold(new ElementJoiner((byte) 3), "") + "]";
    }

    @Override
    public final int hashCode() {
        // For an element left this is just that element's hash, so the total is the sum over all
        // elements, whatever their order.
        return this.left.hashCode() + this.element.hashCode();
    }

    // Equal when both chains have the same length and every element of this one is found in the other.
    @Override
    public final boolean equals(Object other) {
        CombinedContext cur = this;
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext node = (CombinedContext) other;
                // Counts start at 2 because the smallest node holds its element plus a non-node
                // left; each further node adds one, so a three-element chain ends at 3.
                int size = 2;
                CombinedContext otherCur = node;
                int otherSize = 2;
                while (true) {
                    ExecutionContext otherLeft = otherCur.left;
                    if (otherLeft instanceof CombinedContext) {
                        otherCur = (CombinedContext) otherLeft;
                    } else {
                        otherCur = null;
                    }
                    if (otherCur == null) {
                        CombinedContext thisCur = this;
                        while (true) {
                            ExecutionContext thisLeft = thisCur.left;
                            if (thisLeft instanceof CombinedContext) {
                                thisCur = (CombinedContext) thisLeft;
                            } else {
                                thisCur = null;
                            }
                            if (thisCur == null) {
                                // Once lengths match, each element here, including the far-end
                                // left cast to an element, must equal what the other chain returns
                                // for that element's key.
                                if (otherSize == size) {
                                    boolean containsAll;
                                    while (true) {
                                        ContextElement element = cur.element;
                                        if (!Compare.areEqual(node.get(element.getKey()), element)) {
                                            containsAll = false;
                                            break;
                                        }
                                        ExecutionContext left = cur.left;
                                        if (!(left instanceof CombinedContext)) {
                                            left.getClass();
                                            ContextElement last = (ContextElement) left;
                                            containsAll = Compare.areEqual(node.get(last.getKey()), last);
                                            break;
                                        }
                                        cur = (CombinedContext) left;
                                    }
                                    if (containsAll) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            size++;
                        }
                    }
                    otherSize++;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
