/*
 * Keeps a tree of observer records rooted at one layer and updates it in batches. flushPending
 * walks a path of nodes down the tree, reusing matching records and creating new ones once the
 * path diverges, and can group the touched records by timestamp. commit applies a snapshot to
 * every top-level record while the applying flag is set. Removal, flush and clear requests made
 * during that window are queued in the pending flags and carried out at the end of commit, in the
 * order removal, flush, clear.
 */
package unnamed;

import java.util.List;

public final class ObserverRegistry {
    public final Owner owner;
    public final ItemList removals;
    public final ObserverLayer observers;
    /**
     * Maps each timestamp to an ItemList of the records touched at that timestamp, filled by
     * flushPending. It is cleared at the end of every call, so nothing carries over between calls.
     */
    public final LongMap tracked;
    /**
     * True only during commit's apply phase. unregister and flushDeferred check it and queue their
     * work instead of changing the tree while commit is iterating it.
     */
    public boolean applying;
    public boolean pendingFlush;
    public boolean pendingClear;
    public boolean pendingRemove;

    public ObserverRegistry(Owner owner) {
        this.owner = owner;
        removals = new ItemList();
        observers = new ObserverLayer();
        tracked = new LongMap(10);
    }

    /**
     * pending is treated as a path: each attached node is looked up among the children of the
     * record matched for the previous node. For nodes [a, b] with a already present, a's record is
     * reused and marked dirty, and then b is searched among a's children.
     */
    public final void flushPending(long timestamp, List pending, boolean elementWise) {
        int pendingCount = pending.size();
        boolean replacing = true;
        ObserverLayer current = observers;

        for (int i = 0; i < pendingCount; i++) {
            DelegatingNode node = (DelegatingNode) pending.get(i);
            // Detached nodes are skipped without moving current, so the next attached node is
            // searched at the same level.
            boolean isValid = node.isAttached;
            if (isValid) {
                // Each attached node gets a new callback bound to this registry, whether its
                // record is reused or newly created.
                node.callback = new SwitchLambda(this, node, (byte) 23);
                ObserverRecord existing = null;

                if (replacing) {
                    // Try to find existing record for this node in current layer
                    ObserverArray obs = current.observers;
                    Object[] arr = obs.items;
                    int size = obs.size;
                    // The match is made with equals on the node, and the first matching record
                    // wins.
                    for (int k = 0; k < size; k++) {
                        ObserverRecord rec = (ObserverRecord) arr[k];
                        if (rec.node.equals(node)) {
                            existing = rec;
                            break;
                        }
                    }
                }

                if (existing != null) {
                    existing.dirty = true;
                    existing.timestamps.recordAt(timestamp);
                    if (elementWise) {
                        // When elementWise is set, the record is appended to the bucket for this
                        // timestamp, and the bucket is created on first use.
                        Object bucket = tracked.get(timestamp);
                        if (bucket == null) {
                            bucket = new ItemList();
                            tracked.put(timestamp, bucket);
                        }
                        ItemList list = (ItemList) bucket;
                        list.add(existing);
                    }
                } else {
                    // Create new record; later nodes are no longer matched against existing ones
                    replacing = false;
                    ObserverRecord newRecord = new ObserverRecord(node);
                    newRecord.timestamps.recordAt(timestamp);
                    if (elementWise) {
                        Object bucket = tracked.get(timestamp);
                        if (bucket == null) {
                            bucket = new ItemList();
                            tracked.put(timestamp, bucket);
                        }
                        ItemList list = (ItemList) bucket;
                        list.add(newRecord);
                    }
                    current.observers.add(newRecord);
                    existing = newRecord;
                }
                // The next node in the path is searched among the children of this record.
                current = existing;
            }
        }

        // Every collected bucket is then offered, with its timestamp key, to each top-level record
        // through addTracked. Records nested deeper are not visited here.
        if (elementWise) {
            long[] keys = tracked.keys;
            Object[] values = tracked.values;
            long[] ctrl = tracked.control;
            int maskIndex = ctrl.length - 2;
            if (maskIndex >= 0) {
                for (int g = 0; ; g++) {
                    long ctrlWord = ctrl[g];
                    long match = ~ctrlWord << 7 & ctrlWord & 0x8080808080808080L;
                    boolean hasEmpty = (match != -9187201950435737472L);

                    if (hasEmpty) {
                        // For a group g below maskIndex the shift yields 0, so all 8 slots are
                        // scanned. At g == maskIndex it yields 1, so only 7 slots are scanned and
                        // the loop then stops.
                        int bitsCnt = 8 - (~(g - maskIndex) >>> 31);
                        for (int bit = 0; bit < bitsCnt; bit++) {
                            // Only slots whose control byte is below 0x80 are read as key and
                            // bucket pairs.
                            if (!((0xFF & (ctrlWord >> (bit * 8))) < 0x80)) continue;
                            int idx = (g << 3) + bit;
                            long key = keys[idx];
                            ItemList list = (ItemList) values[idx];

                            ObserverArray obs = observers.observers;
                            Object[] arr = obs.items;
                            int count = obs.size;
                            for (int r = 0; r < count; r++) {
                                ((ObserverRecord) arr[r]).addTracked(key, list);
                            }
                        }
                        if (bitsCnt != 8) break;
                    }
                    if (g == maskIndex) break;
                }
            }
        }
        // The buckets are cleared even when elementWise is false, so tracked is empty at the start
        // of the next call.
        tracked.clear();
    }

    /**
     * Returns false without touching any record when the layer's check rejects the snapshot.
     * Otherwise it returns true if any top-level record applied a change or still reports pending
     * work for the snapshot.
     */
    public final boolean commit(EventTarget snapshot, boolean includeShared) {
        ObserverLayer layer = observers;
        ObserverArray obs = layer.observers;

        boolean isValid = layer.check((LayoutCoords) snapshot.coordinates, owner, snapshot, includeShared);
        if (!isValid) return false;

        applying = true;
        boolean anyModified = false;

        Object[] arr = obs.items;
        int count = obs.size;
        for (int i = 0; i < count; i++) {
            ObserverRecord r = (ObserverRecord) arr[i];
            boolean applied = r.applyChange(snapshot, includeShared);
            if (applied) anyModified = true;
        }

        arr = obs.items;
        count = obs.size;
        boolean anyPending = false;
        // This pass runs after every applyChange has finished, so hasPending sees the state left
        // by all of them.
        for (int i = 0; i < count; i++) {
            ObserverRecord r = (ObserverRecord) arr[i];
            boolean pending = r.hasPending(snapshot);
            if (pending) anyPending = true;
        }

        layer.commit(snapshot);
        boolean result = anyModified || anyPending;
        // applying is cleared before the queued work runs, so unregister and flushDeferred below
        // act immediately instead of queueing themselves again.
        applying = false;

        // Queued removals run first, then any deferred flush, then any clear. removals is emptied
        // after it is drained, so each queued node is handled once.
        if (pendingRemove) {
            pendingRemove = false;
            ItemList rem = removals;
            int size = rem.size;
            for (int i = 0; i < size; i++) {
                DelegatingNode n = (DelegatingNode) rem.get(i);
                unregister(n);
            }
            rem.clear();
        }
        if (pendingFlush) {
            pendingFlush = false;
            flushDeferred();
        }
        if (pendingClear) {
            pendingClear = false;
            obs.clear();
        }
        return result;
    }

    /**
     * During commit's apply phase this only sets pendingFlush. Otherwise it flushes each top-level
     * record and then empties the top-level list, unless a clear is already pending.
     */
    public final void flushDeferred() {
        if (applying) {
            pendingFlush = true;
            return;
        }
        ObserverLayer layer = observers;
        ObserverArray obs = layer.observers;
        Object[] arr = obs.items;
        int count = obs.size;
        for (int i = 0; i < count; i++) {
            ObserverRecord r = (ObserverRecord) arr[i];
            r.flush();
        }
        if (pendingClear) {
            pendingClear = true;
            return;
        }
        obs.clear();
    }

    /**
     * Searches the tree layer by layer and removes every record for node at any depth. Matching
     * records are flushed and their children are not searched.
     */
    public final void unregister(DelegatingNode node) {
        // Inside commit the node is only queued in removals; the search runs when commit finishes.
        if (applying) {
            pendingRemove = true;
            removals.add(node);
            return;
        }
        ObserverLayer layer = observers;
        // The layer's pending list serves as a breadth-first work queue. Because head advances
        // instead of removing items, the list is cleared before it is seeded.
        ItemList stack = layer.pending;
        stack.clear();
        stack.add(layer);

        int head = 0;
        while (head < stack.size) {
            ObserverLayer current = (ObserverLayer) stack.getAt(head++);
            int i = 0;
            while (true) {
                ObserverArray arr = current.observers;
                if (i >= arr.size) break;
                ObserverRecord r = (ObserverRecord) arr.items[i];
                boolean matches = r.node.equals(node);
                if (matches) {
                    current.observers.remove(r);
                    r.flush();
                    // i is not advanced after a removal, so the same slot is examined again.
                    continue;
                }
                stack.add(r);
                i++;
            }
        }
    }
}
