package unnamed;

import java.util.Set;

/** The capabilities of a scan as RootAccessManager.connect builds them. */
public final class MethodList extends Capabilities {
    public MethodList(Set methods) {
        super(methods);
    }
}
