/*
 * Immutable record describing one installed app: package name, label, launcher entries,
 * start-at-boot flag, requested set, accessibility-service flag, signer subjects and enabled flag.
 * The constructor stores its two lists twice, once under each field name, so checks can read
 * either name. The equals, hashCode and toString methods cover only the eight constructor values
 * and never touch the two alias fields. Equal records therefore always hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class AppFootprint {

    public final String packageName;
    public final String appLabel;
    public final ArrayList launcherEntries;
    public final boolean startsAtBoot;
    public final LinkedHashSet requested;
    public final boolean accessibilityService;
    public final ArrayList signerSubjects;
    public final boolean enabled;
    /** The same lists under the names some checks read. */
    public final ArrayList signatures;
    public final ArrayList launcherActivities;

    public AppFootprint(String str, String str2, ArrayList arrayList, boolean z, LinkedHashSet linkedHashSet, boolean z2, ArrayList arrayList2, boolean z3) {
        // Throws NullPointerException at once if the label is null. The package name gets no such
        // check here, but equals and hashCode call methods on it, so it must be non-null as well.
        str2.getClass();
        this.packageName = str;
        this.appLabel = str2;
        this.launcherEntries = arrayList;
        this.startsAtBoot = z;
        this.requested = linkedHashSet;
        this.accessibilityService = z2;
        this.signerSubjects = arrayList2;
        this.enabled = z3;
        // These are the same list objects as signerSubjects and launcherEntries, not copies. A
        // change made through one name shows through the other.
        this.signatures = arrayList2;
        this.launcherActivities = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppFootprint)) {
            return false;
        }
        AppFootprint appFootprint = (AppFootprint) obj;
        // The label goes through Compare.areEqual, while packageName and the collections are
        // compared with their own equals. The fields are compared in the same order that hashCode
        // folds them.
        return this.packageName.equals(appFootprint.packageName) && Compare.areEqual(this.appLabel, appFootprint.appLabel) && this.launcherEntries.equals(appFootprint.launcherEntries) && this.startsAtBoot == appFootprint.startsAtBoot && this.requested.equals(appFootprint.requested) && this.accessibilityService == appFootprint.accessibilityService && this.signerSubjects.equals(appFootprint.signerSubjects) && this.enabled == appFootprint.enabled;
    }

    public final int hashCode() {
        int hash = this.packageName.hashCode() * 31;
        String label = this.appLabel;
        // The nesting folds fields in this order: packageName, label, launcherEntries,
        // startsAtBoot, requested, accessibilityService, signerSubjects, then enabled is added
        // last. Each step uses multiplier 31.
        return Boolean.hashCode(this.enabled) + ((this.signerSubjects.hashCode() + HashCombiner.mixBoolean((this.requested.hashCode() + HashCombiner.mixBoolean((this.launcherEntries.hashCode() + HashCombiner.mixString(hash, 31, label)) * 31, 31, this.startsAtBoot)) * 31, 31, this.accessibilityService)) * 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.builderOf("AppFootprint(packageName=", this.packageName, ", appLabel=", this.appLabel, ", launcherEntries=");
        builder.append(this.launcherEntries);
        builder.append(", startsAtBoot=");
        builder.append(this.startsAtBoot);
        builder.append(", requested=");
        builder.append(this.requested);
        builder.append(", accessibilityService=");
        builder.append(this.accessibilityService);
        builder.append(", signerSubjects=");
        builder.append(this.signerSubjects);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(')');
        return builder.toString();
    }
}
