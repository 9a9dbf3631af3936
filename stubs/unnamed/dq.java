package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's NoWhenBranchMatchedException under a shrunk name. */
public final class dq extends NoWhenBranchMatchedException {
    public dq() {
    }
}
