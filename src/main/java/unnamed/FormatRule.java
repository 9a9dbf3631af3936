package unnamed;

/** Value formatters for evidence rows, selected by kind. Kind 22 shows the module metadata package found. */
public final class FormatRule implements xc0 {
    public final byte kind;

    public FormatRule(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 22: {
                ModuleVersion version = (ModuleVersion) value;
                return version == null ? "no module metadata package installed" : version.versionName + " (" + version.packageName + ")";
            }
            default:
                throw new IllegalArgumentException("FormatRule kind " + kind);
        }
    }
}
