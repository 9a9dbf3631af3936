/*
 * Pairs an app reference with its install origin as a value object. toItem builds a fresh
 * AppOriginHolder from the pair and passes all four arguments on to its describe.
 */
package unnamed;

import java.util.Objects;

/** An app with its origin, under the name ShizukuPermissionCheck gives it; toItem is AppOriginHolder.describe. */
public final class LabelPair {
    public final AppRef app;
    public final InstallSource origin;

    public LabelPair(AppRef app, InstallSource origin) {
        this.app = app;
        this.origin = origin;
    }

    public Evidence toItem(String name, EvidenceSource source, boolean counted, boolean trusted) {
        return new AppOriginHolder(app, origin).describe(name, source, counted, trusted);
    }

    @Override
    public boolean equals(Object other) {
        // origin is compared by reference, while app must be non-null because its equals is called
        // directly.
        return other instanceof LabelPair && app.equals(((LabelPair) other).app) && origin == ((LabelPair) other).origin;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode hashes a null origin as 0.
        return app.hashCode() * 31 + Objects.hashCode(origin);
    }

    @Override
    public String toString() {
        return "LabelPair(app=" + app + ", origin=" + origin + ")";
    }
}
