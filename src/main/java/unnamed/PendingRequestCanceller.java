/*
 * Cancels pending requests when d() runs. pending is read straight through its flat metadata, key
 * and value arrays, and each request listed in an occupied slot has its job cancelled and its
 * linked wo0 state reset.
 */
package unnamed;

public final class PendingRequestCanceller extends zx1 {
    public final as0 pending;

    public PendingRequestCanceller() {
        final as0 empty = re0.a;
        this.pending = new as0();
    }

    @Override
    public final void d() {
        final qe0 pending = this.pending;
        final int[] keys = pending.b;
        final Object[] values = pending.c;
        final long[] metadata = pending.a;
        // Each metadata long covers a group of 8 one-byte slots; with fewer than 2 longs lastGroup
        // is negative and nothing is scanned.
        final int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long word = metadata[group];
            // Skips groups whose slots are all empty.
            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                // slotCount is 8 before lastGroup and 7 at it: group 0 with lastGroup 1 gives
                // ~(-1) = 0, shifted to 0; group 1 gives ~0 = -1, and >>> 31 yields 1.
                final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int i = 0; i < slotCount; ++i) {
                    // A byte below 128 marks an occupied slot; shifting the word 8 bits brings the
                    // next slot's byte down.
                    if ((0xFFL & word) < 128L) {
                        final int index = (group << 3) + i;
                        final int key = keys[index];
                        final ls0 list = (ls0) values[index];
                        final Object[] entries = list.a;
                        final int size = list.b;
                        for (int j = 0; j < size; ++j) {
                            final zl0 request = (zl0) entries[j];
                            final ei job = request.d;
                            if (job != null) {
                                job.cancel();
                            }
                            request.d = null;
                            final wo0 state = (wo0) request.a.f;
                            state.f = true;
                            state.e = false;
                            state.a();
                        }
                    }
                    word >>= 8;
                }
                if (slotCount != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            }
            ++group;
        }
    }
}
