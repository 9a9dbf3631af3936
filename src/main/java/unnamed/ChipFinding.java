package unnamed;

/** A flaw that applies: the flawed chip or device as named, the identifier that matched (null for a device) and whether only a shared platform matched. */
public final class ChipFinding {
    public final Flaw flaw;
    public final String deviceName;
    public final ChipInfo chip;
    public final boolean platformOnly;

    public ChipFinding(Flaw flaw, String deviceName, ChipInfo chip, boolean platformOnly) {
        this.flaw = flaw;
        this.deviceName = deviceName;
        this.chip = chip;
        this.platformOnly = platformOnly;
    }
}
