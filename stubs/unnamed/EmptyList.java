package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's EmptyList under the name the files use. */
public final class EmptyList {
    public static final List instance = Collections.emptyList();

    private EmptyList() {
    }


    public static final java.util.List INSTANCE = java.util.Collections.emptyList();


    public static final java.util.List ITEMS = java.util.Collections.emptyList();

}
