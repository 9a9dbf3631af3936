/*
 * Wraps one int as a value object: two instances are equal exactly when their ints match, hashCode
 * follows that same int, and toString reports it under the label AndroidContentDataType.
 */
package unnamed;

public final class AndroidAutofillType {
    public final int androidAutofillType;

    public AndroidAutofillType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Null and every other type fail the instanceof test, so they compare unequal instead of
        // throwing.
        if (!(obj instanceof AndroidAutofillType)) {
            return false;
        }
        return this.androidAutofillType == ((AndroidAutofillType) obj).androidAutofillType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Formats.enclose(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
