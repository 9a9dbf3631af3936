/*
 * Immutable key that bundles a Context, a store, a timeout and a config. equals and hashCode cover
 * all four fields, so two keys built from equal parts find the same entry in a hash-based map.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextTimeoutKey {
    public final Context context;
    public final hz0 config;
    public final long timeout;
    public final zv store;

    public ContextTimeoutKey(Context context, zv store, long timeout, hz0 config) {
        this.context = context;
        this.store = store;
        this.timeout = timeout;
        this.config = config;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Requires the exact class, so null and subclass instances are never equal.
        if (!ContextTimeoutKey.class.equals(cls)) {
            return false;
        }
        ContextTimeoutKey other = (ContextTimeoutKey) obj;
        if (!Intrinsics.areEqual(this.context, other.context) || !Intrinsics.areEqual(this.store, other.store)) {
            return false;
        }
        int i = km.h;
        // The timeout goes through es1.b rather than ==, and config is compared with equals, so
        // config must be non-null here.
        return es1.b(this.timeout, other.timeout) && this.config.equals(other.config);
    }

    public final int hashCode() {
        // Fields fold in with multiplier 31 in the order context, store, timeout, config; e.g.
        // context hash 1 and store hash 2 give (2 + 31) * 31 = 1023 before the timeout is mixed
        // in. Unlike equals, this throws if context or store is null.
        int hash = (this.store.hashCode() + (this.context.hashCode() * 31)) * 31;
        int i = km.h;
        return this.config.hashCode() + StringHelper.combineLongHash(hash, 31, this.timeout);
    }
}
