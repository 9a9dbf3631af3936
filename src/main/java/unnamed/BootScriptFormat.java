package unnamed;

/** A line of the boot-script listing: stat's "%F-kind %a %U %n" (D or F, mode, owner, path). */
public final class BootScriptFormat {
    private BootScriptFormat() {
    }

    public static final xe1 PATTERN = new xe1("([DF]) ([0-7]{1,4}) (\\S+) (/.+)");
}
