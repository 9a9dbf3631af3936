/*
 * Immutable record of one scan's settings: start time, SDK level, capabilities, the app's package
 * and uid, and the set of trusted package names. withTrustedApps builds a new instance that
 * differs only in that set, and isTrusted and its two aliases answer membership in it. scannedAt,
 * uid, ownPackage and privileges are assigned the same references as startedAt, appUid, appPackage
 * and capabilities.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.Set;

public final class ScanContext {

    public final ZonedDateTime startedAt;
    public final int sdkInt;
    public final Capabilities capabilities;
    public final String appPackage;
    public final Integer appUid;
    public final Set trustedApps;
    /** startedAt under the name DroynisActivity reads for the report's file name. */
    public final ZonedDateTime scannedAt;
    /** appUid, appPackage and capabilities under the names the compiled checks read them by. */
    public final Integer uid;
    public final String ownPackage;
    public final Capabilities privileges;

    public ScanContext(ZonedDateTime startedAt, int sdkInt, Capabilities capabilities, String appPackage, Integer appUid, Set trustedApps) {
        this.startedAt = startedAt;
        this.sdkInt = sdkInt;
        this.capabilities = capabilities;
        this.appPackage = appPackage;
        this.appUid = appUid;
        this.trustedApps = trustedApps;
        this.scannedAt = startedAt;
        this.uid = appUid;
        this.ownPackage = appPackage;
        this.privileges = capabilities;
    }

    public static ScanContext withTrustedApps(ScanContext context, Set updated) {
       // The given context is left untouched, as every field is final.
       return new ScanContext(context.startedAt, context.sdkInt, context.capabilities, context.appPackage, context.appUid, updated);
    }

    public final boolean isTrusted(String packageName) {
        // A null name is never trusted, and contains is not called with it.
        return packageName != null && trustedApps.contains(packageName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScanContext) {
                ScanContext that = (ScanContext) other;
                // Only appPackage goes through the null-tolerant Compare.areEqual; startedAt,
                // capabilities, appUid and trustedApps are dereferenced, so they must be non-null.
                // The alias fields are not compared, since each holds the same reference as its
                // source.
                if (startedAt.equals(that.startedAt) && sdkInt == that.sdkInt && capabilities.equals(that.capabilities)
                        && Compare.areEqual(appPackage, that.appPackage) && appUid.equals(that.appUid)
                        && trustedApps.equals(that.trustedApps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals with multiplier 31; a null appPackage
        // contributes 0, and capabilities contributes the hash of its value field.
        int result = startedAt.hashCode() * 31;
        result = HashCombiner.combineInt(sdkInt, result, 31);
        result = (capabilities.value.hashCode() + result) * 31;
        String appPackage = this.appPackage;
        result = (result + (appPackage == null ? 0 : appPackage.hashCode())) * 31;
        result = (appUid.hashCode() + result) * 31;
        return trustedApps.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ScanContext(startedAt=" + startedAt + ", sdkInt=" + sdkInt + ", capabilities=" + capabilities
                + ", appPackage=" + appPackage + ", appUid=" + appUid + ", trustedApps=" + trustedApps + ")";
    }


    /** isTrusted under the names some checks give it: a trusted app is listed but doesn't count. */
    public final boolean isAllowed(String packageName) {
        return isTrusted(packageName);
    }

    public final boolean isAccepted(String packageName) {
        return isTrusted(packageName);
    }

}
