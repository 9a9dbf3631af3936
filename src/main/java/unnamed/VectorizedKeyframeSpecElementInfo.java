package unnamed;

/**
 * Value pairing a vector with an easing curve; equality and hash cover both fields.
 */
public final class VectorizedKeyframeSpecElementInfo {

    public final VectorValue vectorValue;
    public final EasingCurve easing;

    public VectorizedKeyframeSpecElementInfo(VectorValue vector, EasingCurve easingCurve) {
        this.vectorValue = vector;
        this.easing = easingCurve;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeSpecElementInfo)) {
            return false;
        }
        VectorizedKeyframeSpecElementInfo vectorizedKeyframeSpecElementInfo = (VectorizedKeyframeSpecElementInfo) obj;
        return Compare.areEqual(this.vectorValue, vectorizedKeyframeSpecElementInfo.vectorValue) && Compare.areEqual(this.easing, vectorizedKeyframeSpecElementInfo.easing);
    }

    public final int hashCode() {
        // Calls methods on both fields, so both must be non-null when hashing. The hash is (easing
        // hash plus vector hash times 31) times 31.
        return (this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31;
    }

    public final String toString() {
        // The arcMode part is a fixed literal with value 0; no field holds it.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
