package unnamed;

/** One entry of /data/local/tmp as stat lists it. */
public final class StagedFile {
    public final boolean directory;
    /** The octal permission bits, "755". */
    public final String mode;
    public final String owner;
    public final long size;
    /** Modification time in epoch seconds. */
    public final long mtime;
    /** The full path. */
    public final String name;

    public StagedFile(boolean directory, String mode, String owner, long size, long mtime, String name) {
        this.directory = directory;
        this.mode = mode;
        this.owner = owner;
        this.size = size;
        this.mtime = mtime;
        this.name = name;
    }

    /** Others may write it: the last permission digit has the write bit. */
    public final boolean isWorldWritable() {
        return !mode.isEmpty() && (Character.digit(mode.charAt(mode.length() - 1), 8) & 2) != 0;
    }
}
