/*
 * Extends TextPaint with cached copies of the last alpha, color, brush, draw style, shadow and
 * decoration applied. Each setter compares the new value with the cache and skips the platform
 * paint call when nothing changed. Settings go either through the inherited TextPaint methods or
 * through a NativePaintHolder wrapper that is created on first use. A solid color and a gradient
 * shader replace each other: applying one clears the cached state of the other.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class PaintState extends TextPaint {
    /**
     * Stored as a byte and read back with & 0xFF, so 255 is held as -1 but still compares as 255.
     */
    public byte alpha = (byte) 255;
    public ColorBox color;
    public TextDecoration decoration;
    public DrawStyle drawStyle;
    public ShaderColorHolder shaderColor;
    public ShaderHolder shaderHolder;
    public Brush shaderBrush;
    public Shadow shadow;

    public final NativePaintHolder getNativePaint() {
        NativePaintHolder nativePaintHolder = this.nativePaint;
        if (nativePaintHolder != null) {
            return nativePaintHolder;
        }
        nativePaintHolder = new NativePaintHolder(this);
        this.nativePaint = nativePaintHolder;
        return this.nativePaint;
    }

    public NativePaintHolder nativePaint;

    public final void setAlphaValue(int i) {
        // The call is skipped when the value equals the cache. For example, setting 255 on a new
        // instance does nothing.
        if (i == (this.alpha & 0xFF)) {
            return;
        }
        getNativePaint().setAlpha(i);
        this.alpha = (byte) i;
    }

    public final void setShaderBrush(Brush brush, long j, float f) {
        // A null brush clears all shader state but leaves the cached color alone.
        if (brush == null) {
            this.shaderHolder = null;
            this.shaderBrush = null;
            this.shaderColor = null;
            setShader(null);
        } else {
            // A solid brush is applied as a plain color, combined with alpha f through withAlpha.
            if (brush instanceof BorderBrush) {
                setColorValue(PointerUtils.withAlpha(f, ((BorderBrush) brush).color));
                return;
            }
            if (brush instanceof GradientBrush) {
                boolean z = false;
                // z is true when the same brush was already applied with an equal j; in that case
                // the cached shader is reused.
                if (Compare.equal(this.shaderBrush, brush)) {
                    ShaderColorHolder shaderColorHolder = this.shaderColor;
                    if (shaderColorHolder != null && ShaderColorHolder.colorEquals(shaderColorHolder.value, j)) {
                        z = true;
                    }
                }
                // A new shader is built only when the brush or j changed and j is not the special
                // value tested here. Otherwise the earlier shaderHolder stays in place, and it may
                // be null.
                if (!z && j != 9205357640488583168L) {
                    this.shaderBrush = brush;
                    this.shaderColor = new ShaderColorHolder(j);
                    // The shader itself is built lazily, on the first getValue call just below.
                    this.shaderHolder = LazyFactory.lazy(new DeferredValue(brush, j));
                }
                NativePaintHolder nativePaint = getNativePaint();
                ShaderHolder shaderHolder = this.shaderHolder;
                nativePaint.setShader(shaderHolder != null ? (Shader) shaderHolder.getValue() : null);
                // Clearing the color cache makes the next setColorValue apply even if it repeats
                // the previous color.
                this.color = null;
                Scopes.applyAlpha(this, f);
            } else {
                Unreachable.fail();
            }
        }
    }

    public final void setColorValue(long j) {
        ColorBox colorConverter = this.color;
        // Applies only when no color is cached or the new color differs. A color of 16 is ignored
        // and leaves both color and shader unchanged.
        if (colorConverter == null ? true : ColorComparator.equalColors(colorConverter.value, j) ^ true) {
            if (j != 16) {
                this.color = new ColorBox(j);
                setColor(ColorUtils2.toArgb(j));
                this.shaderHolder = null;
                this.shaderBrush = null;
                this.shaderColor = null;
                // Dropping the shader here makes the solid color the thing that gets drawn.
                setShader(null);
            }
        }
    }

    public final void setDrawStyle(DrawStyle drawStyle) {
        // A null style is ignored, and a style equal to the cached one is skipped.
        if (drawStyle != null) {
            if (!Compare.equal(this.drawStyle, drawStyle)) {
                this.drawStyle = drawStyle;
                if (drawStyle.equals(FillStyle.INSTANCE)) {
                    setStyle(Paint.Style.FILL);
                } else if (drawStyle instanceof Stroke) {
                    getNativePaint().setStyle(1);
                    Stroke strokeStyle = (Stroke) drawStyle;
                    getNativePaint().setStrokeWidth(strokeStyle.width);
                    getNativePaint().paint.setStrokeMiter(strokeStyle.miter);
                    getNativePaint().setStrokeCap(strokeStyle.cap);
                    getNativePaint().setStrokeJoin(strokeStyle.join);
                    getNativePaint().paint.setPathEffect(null);
                } else {
                    Unreachable.fail();
                }
            }
        }
    }

    public final void setShadowValue(Shadow shadow) {
        if (shadow != null) {
            if (!Compare.equal(this.shadow, shadow)) {
                this.shadow = shadow;
                if (shadow.equals(Shadow.NONE)) {
                    clearShadowLayer();
                } else {
                    Shadow shadow2 = this.shadow;
                    float f = shadow2.blurRadius;
                    // A zero blur radius is replaced with the smallest positive float, because
                    // Android's setShadowLayer removes the shadow when the radius is 0.
                    if (f == 0.0f) {
                        f = Float.MIN_VALUE;
                    }
                    // offset packs x into the high 32 bits and y into the low 32 bits as float bit
                    // patterns.
                    setShadowLayer(f, Float.intBitsToFloat((int) (shadow2.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ColorUtils2.toArgb(this.shadow.color));
                }
            }
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration != null) {
            if (!Compare.equal(this.decoration, textDecoration)) {
                this.decoration = textDecoration;
                int mask = textDecoration.mask;
                boolean z = true;
                // Bit 1 of the mask turns on underline and bit 2 turns on strike-through. For
                // example, mask 3 enables both, and mask 2 enables only strike-through.
                setUnderlineText(((mask | 1) == mask ? 1 : null) != null);
                mask = this.decoration.mask;
                if ((mask | 2) != mask) {
                    z = false;
                }
                setStrikeThruText(z);
            }
        }
    }

    public PaintState(int flags) {
        super(flags);
    }
}
