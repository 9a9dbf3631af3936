package unnamed;

public final class PinnedItem {
   public final Object key;
   public final PinnedItemHolder owner;
   public final LazyValue parentRef;
   public PinnedItem parent;
   public int index;
   public int pinCount;

   public boolean disposed;

    public PinnedItem(Object key, PinnedItemHolder owner) {
       this.key = key;
       this.owner = owner;
       // -1 means no index has been assigned yet.
       this.index = -1;
       parentRef = PointerUtils.mutableStateOf(null);
    }

    /**
     * On the first pin, registers this item with its owner and pins its current parent as well.
     */
    public PinnedItem pin() {
      if (disposed) {
         Checks.illegalState("Pin should not be called on an already disposed item ");
      }
      // Only the first pin registers the item and pins the parent. The parent is read at that
      // moment; later pins only raise the count.
      if (pinCount == 0) {
         owner.items.add(this);
         PinnedItem parent = (PinnedItem) parentRef.getValue();
          parent = (parent != null) ? parent.pin() : null;
          this.parent = parent;
      }
       pinCount++;
      return this;
    }
   



   /**
    * Drops one pin; when none remain the item is disposed.
    */
   public void release() {
      if (!disposed) {
         // Releasing with no pins left is an illegal state.
         if (!(pinCount > 0)) {
            Checks.illegalState("Release should only be called once");
         }
          pinCount--;
         // The last release disposes the item. That releases the parent pin taken in pin() exactly
         // once.
         if (pinCount == 0) {
            dispose();
         }
      }
   }

   /**
    * Unregisters this item from its owner and releases the parent it pinned.
    */
   public void dispose() {
      owner.items.remove(this);
      PinnedItem parent = this.parent;
      if (parent != null) {
         parent.release();
      }
      this.parent = null;
   }


}
