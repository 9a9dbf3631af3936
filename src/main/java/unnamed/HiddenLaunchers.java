package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps without a visible app drawer icon among the sightings of the user apps: enabled apps
 * that hide from the drawer (they have hiding signals) or have no launcher activity at all. The
 * footprints missing from the installed apps ([missing]) couldn't be judged and are only counted.
 */
public final class HiddenLaunchers {
    public final List sightings;
    public final EvidenceSource source;
    public final List missing;

    public HiddenLaunchers(List sightings, EvidenceSource source, List missing) {
        this.sightings = sightings;
        this.source = source;
        this.missing = missing;
    }

    public ArrayList getFindings() {
        ArrayList hidden = new ArrayList();
        for (Object item : sightings) {
            AppSighting sighting = (AppSighting) item;
            if (!sighting.disabled && (!sighting.signs.isEmpty() || sighting.footprint.launcherEntries.isEmpty())) {
                hidden.add(sighting);
            }
        }
        return hidden;
    }

    public ArrayList appsWithoutLauncher() {
        return getFindings();
    }

    /** The row counting them; withNames lists their names instead. */
    public CheckItem toItem(boolean withNames) {
        ArrayList hidden = getFindings();
        String value = withNames ? Formatting.formatListWithOverflow(2, AppPartitioner.labelsOf(hidden)) : String.valueOf(hidden.size());
        String note = missing.isEmpty() ? null
                : Formatting.formatPlural("app", missing.size()).concat(" left out: not among the installed apps");
        return new CheckItem("Apps without a visible app drawer icon", value, source, note, false, null, null, 112);
    }

    public CheckItem buildItem(boolean withNames) {
        return toItem(withNames);
    }
}
