package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * AuditCheck's formatters for the privacy switches, selected by kind: 3 shows the supported
 * switches ("Camera, Microphone" or "none"); 4 shows one switch row as "label value".
 */
public final class SwitchFormat implements xc0 {
    public final byte kind;

    public SwitchFormat(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 3: {
                ArrayList names = new ArrayList();
                for (Object sensor : ListUtils.sorted((Collection) value)) {
                    names.add(((PrivacySensor) sensor).label);
                }
                return names.isEmpty() ? "none" : ListUtils.joinToString(names, null, null, null, (xc0) null, 63);
            }
            case 4: {
                Evidence row = (Evidence) value;
                return row.label + " " + row.value;
            }
            default:
                throw new IllegalArgumentException("SwitchFormat kind " + kind);
        }
    }
}
