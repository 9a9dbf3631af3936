/*
 * Descriptor holding a name and two keys, one built from the name itself and one from the name
 * plus " maximum".
 */
package unnamed;

public final class NamedValue implements ValueDescriptor {

    public final String name;
    public final NamedKey label;
    public final NamedKey maximumLabel;

    public NamedValue(String str) {
        this.name = str;
        this.label = new NamedKey(str);
        // For example, "width" yields a second key named "width maximum". A null name throws here.
        this.maximumLabel = new NamedKey(str.concat(" maximum"));
    }

    public final String toString() {
        return this.name;
    }
}
