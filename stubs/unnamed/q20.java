package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's EmptyList under its shrunk name. */
public final class q20 {
    public static final List e = Collections.emptyList();

    private q20() {
    }
}
