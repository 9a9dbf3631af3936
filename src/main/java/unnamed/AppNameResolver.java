package unnamed;

/**
 * Value formatters for a settings check's evidence rows that name an app, selected by kind; the
 * check is kept to look labels up. Kind 4 shows the always-on VPN app as "label (package)".
 */
public final class AppNameResolver implements xc0 {
    public final Object owner;
    public final byte kind;

    public AppNameResolver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 4: {
                String raw = (String) value;
                if (raw == null || Texts.isBlank(raw)) {
                    return "(not set)";
                }
                String packageName = raw.trim();
                return ((SecuritySettingsCheck) owner).labels.label(packageName) + " (" + packageName + ")";
            }
            default:
                throw new IllegalArgumentException("AppNameResolver kind " + kind);
        }
    }
}
