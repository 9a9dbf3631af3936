/*
 * Value object pairing an owner with a long key. Two instances are equal only when the owners are
 * equal by their own equals and the keys match.
 */
package unnamed;

public final class BackHandlerInfo extends SetFactory2 {
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(long j, Object obj) {
        this.owner = obj;
        this.compositeKey = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BackHandlerInfo) {
            BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
            return this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the owner's hash times 31 plus the key's hash. The owner must be non-null
        // here and in equals, since both methods call it directly.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
