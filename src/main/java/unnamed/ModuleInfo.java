/*
 * Holds one root module's listing as an immutable value whose equality, hashing and text form
 * cover all six fields.
 */
package unnamed;

import java.util.Objects;

/** A root module as listed: folder id, name, version and author from module.prop, and its state. */
public final class ModuleInfo {
    /**
     * id and name are compared by calling equals on them, so they must be non-null; version and
     * author may be null.
     */
    public final String id;
    public final String name;
    public final String version;
    public final String author;
    public final boolean enabled;
    public final boolean removeOnReboot;

    public ModuleInfo(String id, String name, String version, String author, boolean enabled, boolean removeOnReboot) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.author = author;
        this.enabled = enabled;
        this.removeOnReboot = removeOnReboot;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModuleInfo)) {
            return false;
        }
        ModuleInfo that = (ModuleInfo) other;
        // Two entries that differ only in enabled or removeOnReboot are unequal; a null version or
        // author equals only another null.
        return id.equals(that.id) && name.equals(that.name) && Objects.equals(version, that.version)
                && Objects.equals(author, that.author) && enabled == that.enabled && removeOnReboot == that.removeOnReboot;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same six fields that equals compares gives equal entries the same
        // hash, and it accepts a null version or author.
        return Objects.hash(id, name, version, author, enabled, removeOnReboot);
    }

    @Override
    public String toString() {
        return "ModuleInfo(id=" + id + ", name=" + name + ", version=" + version + ", author=" + author + ", enabled=" + enabled
                + ", removeOnReboot=" + removeOnReboot + ")";
    }
}
