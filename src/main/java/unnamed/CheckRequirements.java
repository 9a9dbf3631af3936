package unnamed;

import java.util.Set;

/** The privileges a check needs, under the name WifiCheck uses. */
public final class CheckRequirements {
    private CheckRequirements() {
    }

    /** setOf(method). */
    public static Set forPrivilege(PrivilegeMethod method) {
        return kotlin.collections.SetsKt.setOf(method);
    }
}
