package unnamed;

/** Device reads under the name ChipFlawCheck uses. */
public final class DeviceQueries {
    private DeviceQueries() {
    }

    /** The system properties (see BootProperties). */
    public static QueryResult systemProperties() {
        return BootProperties.read();
    }
}
