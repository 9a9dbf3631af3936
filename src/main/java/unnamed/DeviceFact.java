/*
 * Immutable key, label and value triple with value-based equality, a matching hash and a readable
 * string form.
 */
package unnamed;

public final class DeviceFact {
    public final String key;
    public final String label;
    public final String value;

    public DeviceFact(String key, String label, String value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DeviceFact)) {
            return false;
        } else {
            DeviceFact it = (DeviceFact) obj;
            // key and label are compared with equals, so both must be non-null; value goes through
            // Compare.equalTo, consistent with hashCode, which counts a null value as 0.
            if (this.key.equals(it.key) && this.label.equals(it.label) && Compare.equalTo(this.value, it.value)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // key.hashCode would throw on a null key, so a DeviceFact is only hashable with a key set;
        // the key and label are folded in with factor 31 before the value is added.
        int hash = key.hashCode()* 31;
        hash = StringHelpers.combineHash(hash, 31, label);
        return hash + (value == null ? 0 : value.hashCode()) ;
    }

    @Override
    public String toString() {
        // Built in two steps, giving for example DeviceFact(key=k, label=l, value=v).
        var builder = StringConcat.concatPrefixed("DeviceFact(key=", key, ", label=", label, ", value=");
        return StringConcat.concatSuffixed(builder, value, ")");
    }
}
