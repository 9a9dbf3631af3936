package unnamed;

/** A read of the installed packages (old UI): result gives the packages or why they could not be read. */
public interface PackageSource {
    PackageResult result();
}
