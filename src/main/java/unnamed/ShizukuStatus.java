/*
 * Value record with field-by-field equals, hashCode and toString. version, uid and error may be
 * null and are compared and hashed with that in mind, while state is compared by reference and
 * hashed directly, so it must be non-null for hashCode.
 */
package unnamed;

/**
 * Shizuku availability: its state, server version, whether it runs as root, its uid and any error.
 */
public final class ShizukuStatus {
    public final ShizukuState state;
    public final Integer version;
    public final boolean asRoot;
    public final Integer uid;
    public final String error;

    public ShizukuStatus(ShizukuState state, Integer version, boolean asRoot, Integer uid, String error) {
        this.state = state;
        this.version = version;
        this.asRoot = asRoot;
        this.uid = uid;
        this.error = error;
    }



    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShizukuStatus) {
                ShizukuStatus that = (ShizukuStatus) other;
                // All five fields must match; for example, two statuses that differ only in asRoot
                // are unequal.
                if (this.state == that.state && Compare.areEqual(this.version, that.version) && this.asRoot == that.asRoot && Compare.areEqual(this.uid, that.uid) && Compare.areEqual(this.error, that.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, a null contributing 0;
        // combineBoolean folds asRoot in after version.
        int result = this.state.hashCode() * 31;
        Integer version = this.version;
        result = HashCombiner.combineBoolean((result + (version == null ? 0 : version.hashCode())) * 31, 31, this.asRoot);
        Integer uid = this.uid;
        result = (result + (uid == null ? 0 : uid.hashCode())) * 31;
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShizukuStatus(state=").append(this.state).append(", version=").append(this.version).append(", asRoot=").append(this.asRoot).append(", uid=").append(this.uid).append(", error=");

        // Strings.finish appends the error and the closing parenthesis to the built prefix.
        return Strings.finish(builder, this.error, ")");
    }
}
