package unnamed;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * What GooglePlayServicesCheck reads of com.google.android.gms: whether it is enabled, whether it
 * ships in the system image, its signing certificates' SHA-1 fingerprints and its activities'
 * class names (null when they couldn't be read).
 */
public final class GmsInfo {
    public final boolean enabled;
    public final boolean inSystemImage;
    public final TreeSet fingerprints;
    public final ArrayList activities;

    public GmsInfo(boolean enabled, boolean inSystemImage, TreeSet fingerprints, ArrayList activities) {
        this.enabled = enabled;
        this.inSystemImage = inSystemImage;
        this.fingerprints = fingerprints;
        this.activities = activities;
    }

    @Override
    public String toString() {
        return "GmsInfo(enabled=" + enabled + ", inSystemImage=" + inSystemImage + ", fingerprints=" + fingerprints + ", activities=" + activities + ")";
    }
}
