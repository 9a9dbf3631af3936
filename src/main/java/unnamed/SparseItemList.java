/*
 * Keeps size items in parallel arrays: items, weights and flags share each index and start with a
 * capacity of 32. Two ItemBuffer objects hold pending additions and removals.
 */
package unnamed;

public final class SparseItemList  {
    public int size;
    public FloatPairOp[] items;
    public float[] weights;
    public final ItemBuffer pendingAdd;
    public final ItemBuffer pendingRemove;
    public byte[] flags;

    public SparseItemList() {
        super();
        this.items = new FloatPairOp[32];
        this.weights = new float[32];
        this.flags = new byte[32];
        ItemBuffer empty = Buffers.EMPTY;
        this.pendingAdd = new ItemBuffer();
        this.pendingRemove = new ItemBuffer();
    }

    /**
     * Uses the index returned by SetFactory.indexOf and does nothing when it is negative.
     * Otherwise later slots in all three arrays shift down by one and the last item slot is
     * cleared. Example: with size 4, removing index 1 moves slots 2 and 3 to 1 and 2, nulls
     * items[3] and leaves size 3.
     */
    public final void removeItem(FloatPairOp item) {
        int index = SetFactory.indexOf(this.items, item);
        if(index >= 0) {
            FloatPairOp[] items = this.items;
            int next = index + 1;
            SetFactory.copyInto(items, items, index, next, this.size);
            int count = this.size;
            items[count - 1] = null;
            float[] weights = this.weights;
            System.arraycopy(weights, next, weights, index, count - next);
            byte[] flags = this.flags;
            System.arraycopy(flags, next, flags, index, this.size - next);
            --this.size;
        }
    }
}
