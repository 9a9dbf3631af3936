/*
 * Holds one snapshot of the build fields as a value type. Two snapshots are equal when all nine
 * fields match, and hashCode and toString cover the same nine fields in the same order.
 */
package unnamed;

import java.util.Objects;

/** What Build tells about the phone and its system. */
public final class DeviceInfo {
    public final String manufacturer;
    public final String model;
    public final String release;
    public final int sdkInt;
    public final String securityPatch;
    public final String buildId;
    /** The kernel version (os.version); null when the runtime doesn't say. */
    public final String kernelVersion;
    public final String buildType;
    public final String buildTags;

    public DeviceInfo(String manufacturer, String model, String release, int sdkInt, String securityPatch, String buildId,
            String kernelVersion, String buildType, String buildTags) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.release = release;
        this.sdkInt = sdkInt;
        this.securityPatch = securityPatch;
        this.buildId = buildId;
        this.kernelVersion = kernelVersion;
        this.buildType = buildType;
        this.buildTags = buildTags;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        // Only kernelVersion may be null here. Every other String is called with equals directly,
        // so a null one in this object would throw NullPointerException.
        return manufacturer.equals(that.manufacturer) && model.equals(that.model) && release.equals(that.release) && sdkInt == that.sdkInt
                && securityPatch.equals(that.securityPatch) && buildId.equals(that.buildId) && Objects.equals(kernelVersion, that.kernelVersion)
                && buildType.equals(that.buildType) && buildTags.equals(that.buildTags);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null kernelVersion and boxes sdkInt, so equal snapshots always
        // get equal hashes.
        return Objects.hash(manufacturer, model, release, sdkInt, securityPatch, buildId, kernelVersion, buildType, buildTags);
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example kernelVersion=null.
        return "DeviceInfo(manufacturer=" + manufacturer + ", model=" + model + ", release=" + release + ", sdkInt=" + sdkInt
                + ", securityPatch=" + securityPatch + ", buildId=" + buildId + ", kernelVersion=" + kernelVersion
                + ", buildType=" + buildType + ", buildTags=" + buildTags + ")";
    }
}
