package unnamed;

import java.util.ArrayList;

/** The mode entries of the requested ops, and how many packages the dump listed in all. */
public final class AppOpsMatches extends ParseSuccess implements AppOpsResult {
    public final int packageCount;

    public AppOpsMatches(int packageCount, ArrayList entries) {
        super(entries);
        this.packageCount = packageCount;
    }
}
