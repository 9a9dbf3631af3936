package unnamed;

/** A package as the old UI's package reads list it: its name, its installer and whether it came with the system. */
public final class PackageName {
    public final String packageName;
    public final String installer;
    public final boolean preinstalled;

    public PackageName(String packageName, String installer, boolean preinstalled) {
        this.packageName = packageName;
        this.installer = installer;
        this.preinstalled = preinstalled;
    }
}
