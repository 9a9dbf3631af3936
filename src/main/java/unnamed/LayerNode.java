package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

/**
 * Contract for a render-layer node: paired getters and setters for rotation, scale, translation,
 * pivot, camera distance, alpha, shadow colors and elevation, clip, outline, blend and compositing
 * strategy, and render effect. It also declares calculateMatrix, draw and discard.
 */
public interface LayerNode {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * default instance.
     */
    LayerDefault DEFAULT = LayerDefault.INSTANCE;

    /**
     * Implementations that do not override this always report themselves valid.
     */
    default boolean isValid() {
        return true;
    }

    void setRotationY(float rotationY);

    Matrix calculateMatrix();

    void setPosition(int x, int y, long size);

    float getRotationX();

    void setRenderEffect(LayerEffect renderEffect);

    void setRotationZ(float rotationZ);

    float getRotationY();

    float getRotationZ();

    void setCameraDistance(float cameraDistance);

    float getCameraDistance();

    int getCompositingStrategy();

    void setPivotOffset(long pivotOffset);

    long getSpotShadowColor();

    float getAlpha();

    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    float getScaleX();

    void setScaleY(float scaleY);

    void setBounds(int left, int top, int right, int bottom);

    float getScaleY();

    void draw(DensityProvider density, LayoutDirectionValue layoutDirection, GraphicsLayerHandle layer, DrawCallback block);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    long getAmbientShadowColor();

    void setAmbientShadowColor(long color);

    void setOutline(Outline outline, long size);

    void setShadowElevation(float shadowElevation);

    void setCompositingStrategy(int compositingStrategy);

    float getTranslationX();

    void discard();

    float getTranslationY();

    void setColorFilter(TintFilter colorFilter);

    void setClip(boolean clip);

    int getBlendMode();

    float getShadowElevation();

    LayerEffect getRenderEffect();

    void setBlendMode(int blendMode);

    void setRotationX(float rotationX);

    void setSpotShadowColor(long color);
}
