package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's exhaustive-when failure (NoWhenBranchMatchedException) under the name SettingCheck uses. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noneMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
