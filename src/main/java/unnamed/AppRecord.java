package unnamed;

import java.util.List;

/**
 * A user app as SettingsAuditCheck inspects it: its sighting (footprint, install origin, hiding
 * signals, disabled) and [info], the installed app together with what its footprint declares
 * (requested permissions, starting at boot, an accessibility service).
 */
public final class AppRecord extends AppSighting {
    public final AppInfo info;

    public AppRecord(AppFootprint footprint, InstallSource origin, List<String> signs, boolean disabled, AppInfo info) {
        super(footprint, origin, signs, disabled);
        this.info = info;
    }

    /** The app's row (toFinding). */
    public final CheckItem row(String title, EvidenceSource source, String note, boolean trusted, boolean counts, boolean noDrawerIcon) {
        return toFinding(title, source, note, trusted, counts, noDrawerIcon);
    }

    /** Whether the app counts toward a failure: above NOTICE (see AppSighting.getSeverity). */
    public final boolean countsAsFinding() {
        return isAboveNotice();
    }

    public final String displayName() {
        return getLabel();
    }
}
