/*
 * Makes an iterator chosen by kind: kind 2 computes items lazily through a state (-2 not started,
 * -1 next item needed, 0 ended, 1 item ready), and kind 3 maps each source item when it is asked
 * for. Any other kind throws IllegalArgumentException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin's merged sequence classes under the name the files use, chosen by kind:
 * 2 is generateSequence(seed, next) (first is a Function0 giving the seed, second a Function1
 * giving the next item, null ends it); 3 maps each item of the sequence first through the
 * function second.
 */
public final class MatchSequence implements ElementSequence {
    public final Object first;
    public final Object second;
    public final byte kind;

    public MatchSequence(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    private static Object call(Object function, Object value) {
        return function instanceof Function1 ? ((Function1) function).invoke(value) : ((Consumer1) function).invoke(value);
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 2:
                return new Iterator() {
                    private Object nextItem;
                    private int state = -2;

                    private void calcNext() {
                        nextItem = state == -2 ? ((Function0) first).invoke() : call(second, nextItem);
                        state = nextItem == null ? 0 : 1;
                    }

                    @Override
                    public boolean hasNext() {
                        if (state < 0) {
                            calcNext();
                        }
                        return state == 1;
                    }

                    @Override
                    public Object next() {
                        if (state < 0) {
                            calcNext();
                        }
                        if (state == 0) {
                            throw new NoSuchElementException();
                        }
                        state = -1;
                        return nextItem;
                    }
                };
            case 3: {
                Iterator source = ((kotlin.sequences.Sequence) first).iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return source.hasNext();
                    }

                    @Override
                    public Object next() {
                        return call(second, source.next());
                    }
                };
            }
            default:
                throw new IllegalArgumentException("MatchSequence kind " + kind);
        }
    }
}
