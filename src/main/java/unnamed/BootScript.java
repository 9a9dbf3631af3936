package unnamed;

import kotlin.text.StringsKt;

/** A boot script root runs, or a folder on its way, as stat lists it. */
public final class BootScript {
    public final boolean directory;
    public final String mode;
    public final String owner;
    public final String path;

    public BootScript(boolean directory, String mode, String owner, String path) {
        this.directory = directory;
        this.mode = mode;
        this.owner = owner;
        this.path = path;
    }

    /** Not owned by root, or writable by its group or by others. */
    public final boolean isUnsafe() {
        String digits = StringsKt.takeLast(mode, 3);
        if (!owner.equals("root") || digits.length() < 3) {
            return true;
        }
        return (Character.digit(digits.charAt(1), 8) & 2) != 0 || (Character.digit(digits.charAt(2), 8) & 2) != 0;
    }
}
