package unnamed;

import java.util.Set;

/** A chip a flaw affects: its name as shown, and the normalised codes that identify it (see ChipCodes). */
public final class FlawDevice {
    public final String name;
    public final Set codes;

    public FlawDevice(String name, Set codes) {
        this.name = name;
        this.codes = codes;
    }
}
