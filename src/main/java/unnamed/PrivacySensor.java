package unnamed;

/** The sensors Android's privacy switches can block, with SensorPrivacyManager's sensor id. */
public enum PrivacySensor {
    CAMERA((byte) 2, "Camera"),
    MICROPHONE((byte) 1, "Microphone");

    public static final EnumEntryList entries = new EnumEntryList(values());

    public final byte id;
    public final String label;

    PrivacySensor(byte id, String label) {
        this.id = id;
        this.label = label;
    }
}
