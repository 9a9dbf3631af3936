/*
 * Holds a volume's name and state as an immutable value, with equality, hashing and text all built
 * from both fields.
 */
package unnamed;

/** A removable, non-emulated storage volume: its shown name and its media state ("mounted", ...). */
public final class RemovableVolume {
    public final String name;
    public final String state;

    public RemovableVolume(String name, String state) {
        this.name = name;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must be non-null, since equals and hashCode call methods on them without a
        // null check.
        return other instanceof RemovableVolume && name.equals(((RemovableVolume) other).name)
                && state.equals(((RemovableVolume) other).state);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + state.hashCode();
    }

    @Override
    public String toString() {
        return "RemovableVolume(name=" + name + ", state=" + state + ")";
    }
}
