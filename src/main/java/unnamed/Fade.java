/*
 * Value pairing an alpha with an animation spec; equality and hash cover both fields.
 */
package unnamed;

public final class Fade {

    public final float alpha;
    public final AnimationSpecValue animationSpec;

    public Fade(float f, AnimationSpecValue spec) {
        this.alpha = f;
        this.animationSpec = spec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // Float.hashCode used below.
        if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
        }
        return Compare.areEqual(this.animationSpec, fade.animationSpec);
    }

    public final int hashCode() {
        // Calls a method on animationSpec, so the spec must be non-null when hashing.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
