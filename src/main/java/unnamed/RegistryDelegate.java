/*
 * Combines a MapRegistry, which answers name lookups and entries, with a Holder that renders and
 * releases content. provideEntry, contains, lookup and snapshot go to the registry, while
 * renderContent and release go to the Holder. snapshot first releases every element still in the
 * slots set through the Holder and then returns the registry's snapshot.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class RegistryDelegate implements Registry, Holder {
    public final MapRegistry registry;
    public final Holder wrapped;
    public final ss0 slots;

    /**
     * The Registry parameter only feeds the RegistryFactory, while the Holder parameter is what
     * the wrapped field keeps.
     */
    public RegistryDelegate(Registry wrapped, Map initialProviders, Holder retained) {
        RegistryFactory registryFactory = new RegistryFactory(29, wrapped);
        DefaultHandler defaultHandler = RegistryDefaults.handler;
        MapRegistry composerImpl = new MapRegistry(initialProviders, registryFactory);
        this.registry = composerImpl;
        this.wrapped = retained;
        ss0 emptySet = EmptySets.EMPTY;
        this.slots = new ss0();
    }

    @Override
    public final EntryHandle provideEntry(String name, Function0 factory) {
        return registry.provideEntry(name, factory);
    }

    @Override
    public final void renderContent(Object key, ContentSlot content, r80 composer, int changed) {
        composer.W(-858296452);
        // Collect change flags for the key, the content and this holder.
        int dirty = changed;
        // Two bits per argument: when changed already holds bits for key, they are kept;
        // otherwise, for example, changed 0 with h(key) true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(key) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(this) ? 256 : 128;
        }
        // The second argument is false only when dirty & 147 equals 146, meaning bit 0 is clear
        // and the flags 2, 16 and 128 were chosen for all three arguments.
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            // Masking with 126 keeps only the key and content flags and drops bit 0 and this
            // holder's bits.
            wrapped.renderContent(key, content, composer, dirty & 126);
            boolean mustInvokeEffect = composer.h(this) | composer.h(key);
            Object nextSlot = composer.K();
            // The lambda is rebuilt and stored again whenever this holder or the key changed, or
            // no value was stored before.
            if (mustInvokeEffect || nextSlot == SlotSentinel.EMPTY) {
                nextSlot = new IndexedLambda(16, this, key);
                composer.f0(nextSlot);
            }
            PermissionUiKt.rememberEffect(key, (v70) nextSlot, composer);
        } else {
            composer.Q();
        }
        NodeHolder scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            // The re-run block receives the caller's original changed value, not the computed
            // dirty flags.
            scopeUpdateScope.listener = new UpdateBlock(this, key, content, changed, 9);
        }
    }

    @Override
    public final void release(Object value) {
        wrapped.release(value);
    }

    @Override
    public final boolean contains(Object key) {
        return registry.contains(key);
    }

    @Override
    public final Map snapshot() {
        ss0 slotSet = this.slots;
        Object[] elements = slotSet.b;
        long[] metadata = slotSet.a;
        // Each metadata word covers eight slots, and the last word is not visited.
        int lastGroup = metadata.length - 2;
        // Release every element still present in the set, scanning its metadata eight slots per word.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // For groups before lastGroup this gives 8; at lastGroup the shift yields 1,
                    // giving 7 slots, and the loop then breaks.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A metadata byte below 128 marks an occupied slot whose element is
                        // released.
                        if ((word & 255L) < 128L) {
                            Object element = elements[(group << 3) + slot];
                            wrapped.release(element);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Releasing happens before the snapshot, so the Holder sees each set element first.
        return registry.snapshot();
    }

    @Override
    public final Object lookup(String name) {
        return registry.lookup(name);
    }
}
