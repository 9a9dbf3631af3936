package unnamed;

/** The package reader's type as PackageQuery declares it; the reads are PackageQuery's own. */
public interface QueryContract extends PackageQueries {
}
