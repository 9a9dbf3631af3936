package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** One app seen on the device: its footprint, where it was installed from, why it was flagged and whether it is disabled. */
public class AppSighting {

  public final AppFootprint footprint;

  public final InstallSource origin;

  /** Reasons this app was flagged; empty when there are none. */
  public final List<String> signs;

  /** True when the app is disabled on the device. */
  public final boolean disabled;

  /** The same reasons under the name the hidden-app checks read. */
  public final List signals;

  /** The footprint under the name HiddenBackgroundAppsCheck reads. */
  public final AppFootprint app;

  public AppSighting(AppFootprint footprint, InstallSource origin, List<String> signs, boolean disabled) {
    this.footprint = footprint;
    this.origin = origin;
    this.signs = signs;
    this.disabled = disabled;
    this.signals = signs;
    this.app = footprint;
  }

  /**
   * The severity of this sighting: CRITICAL for a flagged sideloaded app, NOTICE for an unflagged
   * app that was not sideloaded, WARNING otherwise.
   */
  public final Severity getSeverity() {
    // CRITICAL needs both conditions: a flagged app from any other source, or an unflagged
    // sideloaded app, ends up as WARNING.
    boolean thirdPartySuspicious = !this.signs.isEmpty() && this.origin == InstallSource.SIDELOADED;
    if (thirdPartySuspicious) return Severity.CRITICAL;
    if (this.signs.isEmpty() && this.origin != InstallSource.SIDELOADED) return Severity.NOTICE;
    return Severity.WARNING;
  }

  /** Whether the severity is above NOTICE. */
  public final boolean isAboveNotice() {
    // Enum compareTo goes by declaration order, so this depends on where NOTICE sits among the
    // Severity constants.
    return this.getSeverity().compareTo(Severity.NOTICE) > 0;
  }

  /**
   * Display name: the first non-blank one of the app label and the labels of enabled launcher
   * activities, trimmed; else the package name.
   */
  public final String getLabel() {
    AppFootprint a = this.footprint;
    // The app label is tried first, then enabled launcher activity labels in their list order.
    List candidates = ListFactory.singletonOrEmpty(a.appLabel);
    ArrayList activities = a.launcherActivities;
    ArrayList enabled = new ArrayList<>();
    int size = activities.size();
    for (int i = 0; i < size; i++) {
      Object activity = activities.get(i);
      if (((LauncherActivity) activity).enabled) {
        enabled.add(activity);
      }
    }
    ArrayList enabledLabels = new ArrayList<>(IterableOps.sizeOrDefault(enabled));
    int enabledSize = enabled.size();
    for (int i = 0; i < enabledSize; i++) {
      enabledLabels.add(((LauncherActivity) enabled.get(i)).label);
    }
    ArrayList all = CollectionOps.plus(candidates, enabledLabels);
    int allSize = all.size();
    String label = null;
    for (int i = 0; i < allSize; i++) {
      String candidate = (String) all.get(i);
      Set whitespace = Whitespace.CODE_POINTS;
      // An empty candidate also counts as blank, since allMatch on an empty stream is true.
      if (!candidate.codePoints().allMatch(new IsWhitespace())) {
        label = candidate;
        break;
      }
    }

    if (label != null) {
      String trimmed = StringOps.trim(label).toString();
      if (trimmed != null) {
        return trimmed;
      }
    }

    // Used when every candidate is blank or there are none.
    return a.packageName;
  }

  @Override
  public final String toString() {
    return "AppSighting(footprint=" + this.footprint + ", origin=" + this.origin + ", signs=" + this.signs + ", disabled=" + this.disabled + ")";
  }

  @Override
  public final int hashCode() {
    int result = this.footprint.hashCode();
    result = result * 31 + this.origin.hashCode();
    result = result * 31 + this.signs.hashCode();
    return result * 31 + Boolean.hashCode(this.disabled);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AppSighting) {
        AppSighting sighting = (AppSighting) other;
        if (this.footprint.equals(sighting.footprint) && this.origin == sighting.origin && Compare.areEqual(this.signs, sighting.signs) && this.disabled == sighting.disabled) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Builds the checkup row for this app: the title is the label with the package name added when
   * they differ, the details join the note, the state wording, the install source and the trust
   * wording.
   */
  public final CheckItem toFinding(String baseId, EvidenceSource source, String note, boolean trusted, boolean counts, boolean noDrawerIcon) {
    String pkg = this.footprint.packageName;
    // Throws NullPointerException at once when source is null.
    source.getClass();
    // Disabled wins over the flag reasons, which win over the missing drawer icon; with none of
    // these the state wording is left out.
    String originWording = this.disabled ? "disabled" : (!this.signs.isEmpty() ? CollectionOps.joinToString(this.signs, "; ", null, null, new LabelTransform((byte) 27), 30) : (noDrawerIcon ? "no app drawer icon" : null));
    // Trusted wins over not counted.
    String trustWording = trusted ? "trusted by you, not counted" : (!counts ? "not counted" : null);
    // Null parts are dropped, so the order is note, state, install source, trust.
    List parts = ListFactory.listOfNotNull(new String[]{note, originWording, this.origin.label, trustWording});
    // A label "Notes" with package "org.sample.notes" gives "Notes (org.sample.notes)"; when the
    // label fell back to the package, only the package is shown.
    String title = this.getLabel().equals(pkg) ? pkg : Strings.concat(this.getLabel(), " (", pkg, ")");
    return new CheckItem(baseId, title, source, CollectionOps.joinToString(parts, "; ", null, null, null, 62), false, pkg, PhraseFormatter.describe(counts, trusted), 16);
  }

  /** Whether this sighting counts (isAboveNotice), under the names the hidden-app checks call it by. */
  public final boolean findingLevel() {
    return this.isAboveNotice();
  }

  public final boolean origin() {
    return this.isAboveNotice();
  }

  /** toFinding under the names the hidden-app checks call it by. */
  public final CheckItem findingItem(String baseId, EvidenceSource source, String note, boolean trusted, boolean counts, boolean noDrawerIcon) {
    return this.toFinding(baseId, source, note, trusted, counts, noDrawerIcon);
  }

  public final CheckItem asEvidence(String baseId, EvidenceSource source, String note, boolean trusted, boolean counts, boolean noDrawerIcon) {
    return this.toFinding(baseId, source, note, trusted, counts, noDrawerIcon);
  }
}
