/*
 * Mutable set of graphics layer settings with default values. Each setter records a change in its
 * own bit of dirtyFlags, but only when the new value differs from the current one. reset puts the
 * reset fields back to their defaults so the object can be reused, and it ends with dirtyFlags at
 * zero. Density and font scale queries are forwarded to densityDelegate, which the caller replaces
 * on each use.
 */
package unnamed;

public final class GraphicsLayerState implements DensityProvider {
    public BorderRenderer renderEffect;
    /**
     * One bit per property: 1 scaleX, 2 scaleY, 4 alpha, 8 and 0x10 translations, 0x20 elevation,
     * 0x40 and 0x80 shadow colours, 0x100 to 0x800 rotations and camera distance, 0x1000 origin,
     * 0x2000 shape, 0x4000 clip, 0x8000 compositing, 0x40000 outline, 0x80000 render quality,
     * 0x100000 mask.
     */
    public int dirtyFlags;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public boolean clip;
    public LayerOutline outline;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public long ambientShadowColor;
    /**
     * Chained assignment, so both shadow colours start as ColorValues.UNSPECIFIED.
     */
    public long spotShadowColor = ambientShadowColor = ColorValues.UNSPECIFIED;
    public float cameraDistance = 8.0F;
    public long transformOrigin = OriginValues.CENTER;
    public BorderShape shape = ShapeValues.RECTANGLE;
    public int compositingStrategy = 0;
    public long size = 9205357640488583168L;
    public LayerMask graphicsLayerMask = LayerMask.EMPTY;
    /**
     * Replaced by the caller before use; getDensity and getFontScale only forward to it.
     */
    public DensityProvider densityDelegate = ColorUtils2.defaultDensity();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int renderQuality = 3;

    /**
     * densityDelegate and layoutDirection are not restored here, so they keep the values from the
     * previous use until the caller sets them again.
     */
    public final void reset() {
        setScaleX(1.0F);
        setScaleY(1.0F);
        setAlpha(1.0F);
        if (translationX != 0.0F) {
            dirtyFlags |= 8;
            translationX = 0.0F;
        }
        if (translationY != 0.0F) {
            dirtyFlags |= 0x10;
            translationY = 0.0F;
        }
        setShadowElevation(0.0F);
        long unspecified = ColorValues.UNSPECIFIED;
        setAmbientShadowColor(unspecified);
        setSpotShadowColor(unspecified);
        if (rotationX != 0.0F) {
            dirtyFlags |= 0x100;
            rotationX = 0.0F;
        }
        if (rotationY != 0.0F) {
            dirtyFlags |= 0x200;
            rotationY = 0.0F;
        }
        if (rotationZ != 0.0F) {
            dirtyFlags |= 0x400;
            rotationZ = 0.0F;
        }
        if (cameraDistance != 8.0F) {
            dirtyFlags |= 0x800;
            cameraDistance = 8.0F;
        }
        setTransformOrigin(OriginValues.CENTER);
        setShape(ShapeValues.RECTANGLE);
        setClip(false);
        if (!Compare.isEqual(outline, null)) {
            dirtyFlags |= 0x40000;
            outline = null;
        }
        if (renderQuality != 3) {
            dirtyFlags |= 0x80000;
            renderQuality = 3;
        }
        if (compositingStrategy != 0) {
            dirtyFlags |= 0x8000;
            compositingStrategy = 0;
        }
        LayerMask emptyMask = LayerMask.EMPTY;
        if (!Compare.isEqual(graphicsLayerMask, emptyMask)) {
            dirtyFlags |= 0x100000;
            graphicsLayerMask = emptyMask;
        }
        // size and renderEffect go back to their defaults without touching dirtyFlags.
        size = 9205357640488583168L;
        renderEffect = null;
        // Clears every bit set above, so after reset the flags report only changes made later.
        // Example: reset followed by setAlpha(0.5F) leaves dirtyFlags equal to 4.
        dirtyFlags = 0;
    }

    @Override
    public final float getDensity() {
        return densityDelegate.getDensity();
    }

    public final void setAlpha(float alpha) {
        // Exact float comparison: setting 1.0F on an alpha of 1.0F sets no bit, while NaN never
        // equals itself and always sets bit 4.
        if (this.alpha == alpha) {
            return;
        }
        dirtyFlags |= 4;
        this.alpha = alpha;
    }

    public final void setAmbientShadowColor(long ambientShadowColor) {
        long current = this.ambientShadowColor;
        // Colours are compared with ColorEquality rather than ==, and the bit is set only when
        // they differ.
        if (!ColorEquality.equal(current, ambientShadowColor)) {
            dirtyFlags |= 0x40;
            this.ambientShadowColor = ambientShadowColor;
        }
    }

    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            dirtyFlags |= 0x4000;
            this.clip = clip;
        }
    }

    public final void setScaleX(float scaleX) {
        if (this.scaleX == scaleX) {
            return;
        }
        dirtyFlags |= 1;
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        if (this.scaleY == scaleY) {
            return;
        }
        dirtyFlags |= 2;
        this.scaleY = scaleY;
    }

    public final void setShadowElevation(float shadowElevation) {
        if (this.shadowElevation == shadowElevation) {
            return;
        }
        dirtyFlags |= 0x20;
        this.shadowElevation = shadowElevation;
    }

    public final void setShape(BorderShape shape) {
        // A shape that Compare.isEqual treats as equal keeps the current object and sets no bit.
        if (!Compare.isEqual(this.shape, shape)) {
            dirtyFlags |= 0x2000;
            this.shape = shape;
        }
    }

    public final void setSpotShadowColor(long spotShadowColor) {
        long current = this.spotShadowColor;
        if (!ColorEquality.equal(current, spotShadowColor)) {
            dirtyFlags |= 0x80;
            this.spotShadowColor = spotShadowColor;
        }
    }

    @Override
    public final float getFontScale() {
        return densityDelegate.getFontScale();
    }

    public final void setTransformOrigin(long transformOrigin) {
        long current = this.transformOrigin;
        // Packed origin values are compared as raw longs.
        if (current == transformOrigin) {
            return;
        }
        dirtyFlags |= 0x1000;
        this.transformOrigin = transformOrigin;
    }
}
