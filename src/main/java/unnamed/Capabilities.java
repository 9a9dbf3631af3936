package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The privileged methods available to this scan. */
public class Capabilities {
    public final Set value;
    public final Set methods;

    public Capabilities(Set value) {
        this.value = value;
        this.methods = value;
    }

    public final boolean has(PrivilegeMethod method) {
        return value.contains(method);
    }

    /**
     * The methods that the check requires and this scan lacks, in the check's order. A connected
     * route of a higher tier (Shizuku, root) meets a requirement of a lower one: the readers run
     * through it.
     */
    public final List missing(CheckSpec spec) {
        List result = new ArrayList();
        for (Object method : spec.requires) {
            if (!value.contains(method) && !hasTierAbove(((PrivilegeMethod) method).source)) {
                result.add(method);
            }
        }
        return result;
    }

    private boolean hasTierAbove(PrivilegeLevel level) {
        for (Object held : value) {
            if (((PrivilegeMethod) held).source.compareTo(level) > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Capabilities && value.equals(((Capabilities) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Capabilities(value=" + value + ")";
    }
}
