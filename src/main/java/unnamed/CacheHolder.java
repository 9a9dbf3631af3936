/*
 * Keeps two static yb objects, both built with 13. getCache reads cache through e(); when that
 * gives null it creates a zs0 from an empty q80 array and stores it with q() before returning it,
 * so later calls get the same zs0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CacheHolder {

    public static final yb primaryCache;
    public static final yb cache;
    static {
        primaryCache = new yb(13);
        cache = new yb(13);
    }

    public static final zs0 getCache() {
        final yb cache = CacheHolder.cache;
        zs0 zs0 = (zs0) cache.e();
        if (zs0 == null) {
            zs0 = new zs0(new q80[0]);
            cache.q(zs0);
        }
        return zs0;
    }

    public static final jw wrap(final Function0 function0) {
        return new jw(function0, null);
    }
}
