/*
 * Keeps an Android layer's outline and clipping in step with the node's geometry, and tracks which
 * child nodes it draws. updateGeometry records offset, size and corner radius, drops the cached
 * shape and clip path, marks the node dirty and calls updateOutline, which pushes a path or
 * round-rect outline to the layer only while dirty. createShape builds and caches a ShapeOutline
 * from the same fields. draw parks the current children as previous, runs the drawer, and then
 * releases every node still left in those slots. detach releases children recursively once a node
 * is attached and has no parents left.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

public final class RenderNode {
    public final LayerNode graphicsLayer;
    public PixelDensity density;
    public LayoutDirection layoutDirection;
    public Consumer1 drawer;
    public final LayerCallback invalidator;
    public boolean attached;
    public boolean dirty;
    /**
     * Packed float pair, x in the high 32 bits and y in the low, already shifted by offsetX and
     * offsetY.
     */
    public long topLeft;
    /**
     * Size as packed float bits; the all-NaN value set in the constructor means no override, and
     * sizeFallback then supplies the size.
     */
    public long sizeOverride;
    /**
     * Set when the path outline cannot clip; the layer's clip is then switched off even though
     * clipEnabled is set.
     */
    public boolean outlineInvalid;
    public RectF boundsRect;
    public PathWrapper shadowPath;
    public float cornerRadius;
    public PathWrapper clipPath;
    public boolean clipEnabled;
    /**
     * Parents still referencing this node; detach acts only at zero.
     */
    public int parentCount;
    public PaintConfig paint;
    public long lastOutlineSize;
    public long sizeFallback;
    public long unspecifiedSize;
    /**
     * Integer offset added to positions passed to updateGeometry and to the path outline.
     */
    public int offsetX;
    public int offsetY;
    public Outline outline;
    public int pivotX;
    public int pivotY;
    public LayerPaint layerPaint;
    public ShapeOutline shape;
    public final ChildLayerTracker parentTracker;

    static {
        Compare.areEqual(Build.FINGERPRINT, "robolectric");
    }

    public RenderNode(LayerNode layerNode) {
        this.graphicsLayer = layerNode;
        this.density = Scopes.defaultDensity;
        this.layoutDirection = LayoutDirection.Ltr;
        this.drawer = DrawDefaults.DEFAULT;
        this.invalidator = new LayerCallback(this, (byte) 4);
        this.dirty = true;
        this.topLeft = 0L;
        // Both halves hold the bits of Float.NaN: no size override.
        this.sizeOverride = 9205357640488583168L;
        this.parentTracker = new ChildLayerTracker();
        // Clipping starts off; updateOutline turns it on only through clipEnabled.
        layerNode.setClip(false);
        this.lastOutlineSize = 0L;
        this.sizeFallback = 0L;
        this.unspecifiedSize = 9205357640488583168L;
    }

    /**
     * Does work only while dirty, and always clears dirty afterwards. With clipping off and
     * shadow elevation not above zero, the layer gets no outline at all.
     */
    public final void updateOutline() {
        if (this.dirty) {
            boolean clip = this.clipEnabled;
            Outline layerOutline = null;
            LayerNode layer = this.graphicsLayer;
            // The negated comparison also sends a NaN elevation into this branch.
            if (!clip && !(layer.getShadowElevation() > 0.0F)) {
                layer.setClip(false);
                layer.setOutline(null, 0L);
            } else {
                PathWrapper path = this.clipPath;
                // A clip path takes precedence over the rectangle geometry; updateGeometry clears
                // it, so a path lasts only until the geometry next changes.
                if (path != null) {
                    Path androidPath = path.path;
                    RectF bounds = this.boundsRect;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.boundsRect = bounds;
                    }

                    // The bounds object is reused between calls; its rounded width and height
                    // become the size passed with the outline.
                    androidPath.computeBounds(bounds, false);
                    int sdkInt = Build.VERSION.SDK_INT;
                    Outline pathOutline;
                    // At SDK level 28 and below a non-convex path gets no outline: any cached
                    // outline is emptied and the outline is flagged invalid.
                    if (sdkInt <= 28 && !androidPath.isConvex()) {
                        Outline current = this.outline;
                        if (current != null) {
                            current.setEmpty();
                        }

                        this.outlineInvalid = true;
                        pathOutline = null;
                    } else {
                        pathOutline = this.outline;
                        if (pathOutline == null) {
                            pathOutline = new Outline();
                            this.outline = pathOutline;
                        }

                        // From SDK level 30 any path is accepted; below that the path goes through
                        // setConvexPath.
                        if (sdkInt >= 30) {
                            pathOutline.setPath(androidPath);
                        } else {
                            pathOutline.setConvexPath(androidPath);
                        }

                        // The path outline is shifted by offsetX and offsetY before its clip
                        // ability is judged.
                        pathOutline.offset(this.offsetX, this.offsetY);
                        this.outlineInvalid = !pathOutline.canClip();
                    }

                    this.clipPath = path;
                    if (pathOutline != null) {
                        pathOutline.setAlpha(layer.getAlpha());
                        layerOutline = pathOutline;
                    }

                    layer.setOutline(layerOutline, (long) Math.round(bounds.width()) << 32 | Math.round(bounds.height()) & 4294967295L);
                    // An outline that cannot clip while clipping is wanted turns layer clipping
                    // off and invalidates the layer instead.
                    if (this.outlineInvalid && this.clipEnabled) {
                        layer.setClip(false);
                        layer.invalidate();
                    } else {
                        layer.setClip(this.clipEnabled);
                    }
                } else {
                    layer.setClip(this.clipEnabled);
                    Outline rectOutline = this.outline;
                    if (rectOutline == null) {
                        rectOutline = new Outline();
                        this.outline = rectOutline;
                    }

                    // Uses the fallback size unless an override is set; the NaN-pair value means
                    // no override.
                    long size = ColorResources.toSize(this.sizeFallback);
                    long origin = this.topLeft;
                    long override = this.sizeOverride;
                    if (override != 9205357640488583168L) {
                        size = override;
                    }

                    int leftBits = (int) (origin >> 32);
                    int left = Math.round(Float.intBitsToFloat(leftBits));
                    int topBits = (int) (origin & 4294967295L);
                    int top = Math.round(Float.intBitsToFloat(topBits));
                    float leftValue = Float.intBitsToFloat(leftBits);
                    int widthBits = (int) (size >> 32);
                    int right = Math.round(Float.intBitsToFloat(widthBits) + leftValue);
                    float topValue = Float.intBitsToFloat(topBits);
                    int heightBits = (int) (size & 4294967295L);
                    // Example: topLeft (10.4, 20.6) and size (100, 50) round to left 10, top 21,
                    // right 110, bottom 71.
                    rectOutline.setRoundRect(left, top, right, Math.round(Float.intBitsToFloat(heightBits) + topValue), this.cornerRadius);
                    rectOutline.setAlpha(layer.getAlpha());
                    // The layer receives only the rounded width and height, without the origin.
                    layer.setOutline(rectOutline, (long) Math.round(Float.intBitsToFloat(widthBits)) << 32
                            | Math.round(Float.intBitsToFloat(heightBits)) & 4294967295L);
                }
            }
        }

        // Cleared even when nothing was dirty, so later calls do nothing until something sets
        // dirty again.
        this.dirty = false;
    }

    public final void detach() {
        // A node that is not attached, or still has a parent, is left alone.
        if (this.attached && this.parentCount == 0) {
            ChildLayerTracker tracker = this.parentTracker;
            RenderNode child = (RenderNode) tracker.child;
            if (child != null) {
                // The count drops before the recursive call so the child's own zero-parent test
                // can pass.
                --child.parentCount;
                child.detach();
                tracker.child = null;
            }

            FlatObjectSet children = (FlatObjectSet) tracker.children;
            if (children != null) {
                Object[] elements = children.elements;
                long[] metadata = children.metadata;
                // With fewer than two metadata words there is no group to scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;

                    // Visits every occupied slot, eight control bytes per group.
                    while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                            // Eight slots per group, but seven in the last: when group equals
                            // lastGroup the shifted bit is 1, giving 8 - 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);

                            for (int slot = 0; slot < slotCount; ++slot) {
                                // A control byte below 128 marks an occupied slot holding a child
                                // node.
                                if ((slots & 255L) < 128L) {
                                    RenderNode node = (RenderNode) elements[(group << 3) + slot];
                                    --node.parentCount;
                                    node.detach();
                                }

                                slots >>= 8;
                            }

                            // Only the shortened last group leaves the loop here.
                            if (slotCount != 8) {
                                break;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        ++group;
                    }
                }

                // Emptied after every child was released, so a repeated detach finds none.
                children.clear();
            }

            this.graphicsLayer.invalidate();
        }
    }

    public final void draw(DrawingScope scope) {
        ChildLayerTracker tracker = this.parentTracker;
        // What was drawn last time is parked as previous before the drawer runs.
        tracker.previousChild = (RenderNode) tracker.child;
        FlatObjectSet children = (FlatObjectSet) tracker.children;
        if (children != null && children.isNotEmpty()) {
            FlatObjectSet previous = (FlatObjectSet) tracker.previousChildren;
            if (previous == null) {
                FlatObjectSet unusedDefault = FlatObjectSets.DEFAULT;
                previous = new FlatObjectSet();
                tracker.previousChildren = previous;
            }

            // Current children move into the previous set, created on first use, leaving the
            // current set empty for this draw.
            previous.addAll(children);
            children.clear();
        }

        // tracking is true only while the drawer runs.
        tracker.tracking = true;
        this.drawer.accept(scope);
        tracker.tracking = false;

        // Every node still in the previous slots after drawing loses one parent and may detach.
        RenderNode previousChild = (RenderNode) tracker.previousChild;
        if (previousChild != null) {
            --previousChild.parentCount;
            previousChild.detach();
        }

        FlatObjectSet previousChildren = (FlatObjectSet) tracker.previousChildren;
        if (previousChildren != null && previousChildren.isNotEmpty()) {
            Object[] elements = previousChildren.elements;
            long[] metadata = previousChildren.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                        // Same group scan as in detach: eight slots per group, seven in the last,
                        // with an occupied slot marked by a control byte below 128.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; ++slot) {
                            if ((slots & 255L) < 128L) {
                                RenderNode node = (RenderNode) elements[(group << 3) + slot];
                                --node.parentCount;
                                node.detach();
                            }

                            slots >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }

            // Cleared so the next draw starts with an empty previous set.
            previousChildren.clear();
        }
    }

    public final ShapeOutline createShape() {
        // Returns the cached shape until updateGeometry clears it.
        ShapeOutline cached = this.shape;
        PathWrapper path = this.clipPath;
        if (cached != null) {
            return cached;
        } else if (path != null) {
            PathOutline pathOutline = new PathOutline(path);
            this.shape = pathOutline;
            return pathOutline;
        } else {
            long size = ColorResources.toSize(this.sizeFallback);
            long origin = this.topLeft;
            long override = this.sizeOverride;
            if (override != 9205357640488583168L) {
                size = override;
            }

            float left = Float.intBitsToFloat((int) (origin >> 32));
            float top = Float.intBitsToFloat((int) (origin & 4294967295L));
            float right = Float.intBitsToFloat((int) (size >> 32)) + left;
            float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
            float radius = this.cornerRadius;
            ShapeOutline result;
            // A positive radius gives a rounded rectangle with equal radii on both axes, otherwise
            // a plain rectangle; origin (0, 0), size (100, 50) and radius 8 give a 100×50 box with
            // corners of 8.
            if (radius > 0.0F) {
                result = new RoundedOutline(ModifierUtils.roundRect(left, top, right, bottom, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L));
            } else {
                result = new RectOutline(new FloatRect(left, top, right, bottom));
            }

            this.shape = result;
            return result;
        }
    }

    public final void updateGeometry(long offset, long size, float radius) {
        float x = (float) this.offsetX;
        float y = (float) this.offsetY;
        // The requested offset is shifted by offsetX and offsetY before it is compared and stored.
        long shifted = Offset.plus(offset, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
        // Nothing changes when position, size and radius all match and no clip path is set; a clip
        // path always forces a rebuild.
        if (Offset.areEqual(this.topLeft, shifted) && PackedSize.areEqual(this.sizeOverride, size) && this.cornerRadius == radius && this.clipPath == null) {
            return;
        }

        // Dropping the cached shape and the clip path makes createShape and updateOutline use the
        // rectangle geometry.
        this.shape = null;
        this.clipPath = null;
        this.dirty = true;
        this.outlineInvalid = false;
        this.topLeft = shifted;
        this.sizeOverride = size;
        this.cornerRadius = radius;
        // Runs at once, so the layer's outline reflects the new geometry before this method
        // returns.
        this.updateOutline();
    }
}
