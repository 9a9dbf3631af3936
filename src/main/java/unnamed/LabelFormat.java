package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * AuditCheck's formatters for names, selected by kind: 12 and 13 a biometric sensor's label, 22 the
 * SIMs in use ("SIM 1, SIM 2" or "none"), 24 a SIM's name, 25 the SIM of an allowed-network-types
 * entry.
 */
public final class LabelFormat implements xc0 {
    public final byte kind;

    public LabelFormat(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 12:
            case 13:
                return ((BiometricSensor) value).label;
            case 22: {
                List sims = (List) value;
                ArrayList names = new ArrayList(sims.size());
                for (Object sim : sims) {
                    names.add(((SimCard) sim).displayName());
                }
                return names.isEmpty() ? "none" : ListUtils.joinToString(names, null, null, null, (xc0) null, 63);
            }
            case 24:
                return ((SimCard) value).displayName();
            case 25:
                return ((SimTelephony) value).getSlot1();
            default:
                throw new IllegalArgumentException("LabelFormat kind " + kind);
        }
    }
}
