package unnamed;

/** The device-info reader (ActionTask kind 12): the build's identity as DeviceEnvironment reads it. */
public class DeviceProvider {
    public Object fetchDeviceInfo() {
        return DeviceEnvironment.getDeviceInfo();
    }
}
