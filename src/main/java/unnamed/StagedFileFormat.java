package unnamed;

/** A line of the /data/local/tmp listing: stat's "%F-kind %a %U %s %Y %n" (D or F, mode, owner, size, mtime, path). */
public final class StagedFileFormat {
    private StagedFileFormat() {
    }

    public static final xe1 PATTERN = new xe1("([DF]) ([0-7]{1,4}) (\\S+) ([0-9]{1,18}) ([0-9]{1,18}) (/.+)");
}
