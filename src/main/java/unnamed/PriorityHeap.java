/*
 * An array-backed binary min-heap of Node objects ordered by compareTo. Each node tracks its owner
 * and heapIndex, so a node can be removed from any position. The size lives in a volatile field
 * that is read and written through Unsafe at COUNT_OFFSET. add appends a node and sifts it up;
 * removeAt moves the last node into the gap and sifts it up or down.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {
    public static final long COUNT_OFFSET;
    private volatile int _size$volatile;
    public Node[] heap;

    static {
        try {
            // The field offset is found once by reflection; any failure is rethrown unchecked, so
            // loading the class fails.
            COUNT_OFFSET = Unsafes.unsafe.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void add(Node node) {
        node.setOwner((HeapOwner) this);
        Node[] heap = this.heap;
        if (heap == null) {
            // The first array holds 4 nodes and doubles when full: 4, then 8, then 16.
            heap = new Node[4];
            this.heap = heap;
        } else if (this.size() >= heap.length) {
            heap = Arrays.copyOf(heap, this.size() << 1);
            this.heap = heap;
        }

        int index = this.size();
        // The new size is published before the slot is filled and sifted.
        Unsafes.unsafe.putIntVolatile(this, COUNT_OFFSET, index + 1);
        heap[index] = node;
        node.heapIndex = index;
        this.siftUp(index);
    }

    public final int size() {
        return Unsafes.unsafe.getIntVolatile(this, COUNT_OFFSET);
    }

    public final Node removeAt(int i) {
        Node[] heap = this.heap;
        // Decrementing the size first makes this.size() the index of the last node, which is
        // swapped into position i.
        Unsafes.unsafe.putIntVolatile(this, COUNT_OFFSET, this.size() - 1);
        sift: {
            // When i is the last slot, no reordering is needed; the node is simply cleared below.
            if (i < this.size()) {
                this.swap(i, this.size());
                int j = (i - 1) / 2;
                // A moved node smaller than its parent only needs to move up; removing at i 3
                // compares with the parent at (3 - 1) / 2 = 1.
                if (i > 0 && heap[i].compareTo(heap[j]) < 0) {
                    this.swap(i, j);
                    this.siftUp(j);
                    break sift;
                }

                while (true) {
                    int k = i * 2 + 1;
                    if (k >= this.size()) {
                        break;
                    }

                    Node[] current = this.heap;
                    int c = k;
                    // The children of i are at 2i+1 and 2i+2, and the smaller one is chosen for
                    // the swap.
                    if (k + 1 < this.size() && current[k + 1].compareTo(current[k]) < 0) {
                        c = k + 1;
                    }

                    if (current[i].compareTo(current[c]) <= 0) {
                        break;
                    }

                    this.swap(i, c);
                    i = c;
                }
            }
        }

        // After the swaps, the removed node sits at the old last slot; its slot is cleared and its
        // owner and index are reset.
        Node removed = heap[this.size()];
        removed.setOwner(null);
        removed.heapIndex = -1;
        heap[this.size()] = null;
        return removed;
    }

    public final void siftUp(int target) {
        int child = target;

        while (child > 0) {
            Node[] heap = this.heap;
            int parent = (child - 1) / 2;
            Comparable parentNode = heap[parent];
            Node node = heap[child];
            // Equal keys stop the climb, so a node never passes a parent that compares equal.
            if (parentNode.compareTo(node) <= 0) {
                break;
            }

            this.swap(child, parent);
            child = parent;
        }
    }

    public final void swap(int i, int j) {
        Node[] heap = this.heap;
        Node node1 = heap[j];
        Node node2 = heap[i];
        heap[i] = node1;
        heap[j] = node2;
        // Both heapIndex values are updated on every swap so that removeAt can use a node's stored
        // index.
        node1.heapIndex = i;
        node2.heapIndex = j;
    }

    /**
     * The generic cast lets a checked Throwable escape undeclared; the RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
