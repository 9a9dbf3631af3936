package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ADB grants the app held when a scan started (PrivilegeMethod DUMP and PACKAGE_USAGE_STATS):
 * AppStore.settings() reads them; RootAccessManager.availableMethods adds SHIZUKU and ROOT when
 * those routes are up.
 */
public final class ScanSettings extends AbstractSet<PrivilegeMethod> {
    private final Set<PrivilegeMethod> granted;

    public ScanSettings(Iterable<?> granted) {
        LinkedHashSet<PrivilegeMethod> methods = new LinkedHashSet<>();
        for (Object method : granted) {
            methods.add((PrivilegeMethod) method);
        }
        this.granted = Collections.unmodifiableSet(methods);
    }

    @Override
    public Iterator<PrivilegeMethod> iterator() {
        return granted.iterator();
    }

    @Override
    public int size() {
        return granted.size();
    }
}
