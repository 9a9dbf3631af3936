/*
 * Bundles a path, a PathMeasurer wrapping a new Android PathMeasure, and a second path. All three
 * are created in the constructor and stay fixed for the holder's lifetime.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathHandle path;
    public final PathMeasurer pathMeasure;
    public final PathHandle pathCopy;

    public PathMeasureHolder() {
        PathHandle path = PathFactory.create();
        PathMeasurer pathMeasure = new PathMeasurer(new PathMeasure());
        PathHandle pathCopy = PathFactory.create();
        this.path = path;
        this.pathMeasure = pathMeasure;
        this.pathCopy = pathCopy;
    }
}
