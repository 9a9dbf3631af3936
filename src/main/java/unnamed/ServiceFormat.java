package unnamed;

import java.util.List;

/**
 * AuditCheck's formatters for service readings, selected by kind: 1 the enabled accessibility
 * services ("none" or a count); 29 the autofill service state.
 */
public final class ServiceFormat implements xc0 {
    public final byte kind;

    public ServiceFormat(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 1: {
                List services = (List) value;
                return services.isEmpty() ? "none" : Formatting.formatPlural("service", services.size());
            }
            case 29: {
                AutofillState state = (AutofillState) value;
                if (!state.supported) {
                    return "turned off for this user";
                }
                return state.component == null || Texts.isBlank(state.component) ? "none" : state.component;
            }
            default:
                throw new IllegalArgumentException("ServiceFormat kind " + kind);
        }
    }
}
