/*
 * Turns a scan candidate into a pretty-printed JSON document, unless the candidate already carries
 * its text. The top level holds schema name and version, candidate name, app version, start time,
 * SDK level, tier, sorted grant names, score and a findings array, where each finding's muted flag
 * comes from the snapshot's muted id set. Any exception, including checked ones from org.json, is
 * rethrown unchanged.
 */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stable-schema JSON for a scan. Each finding carries its id, status, severity and mute flag only.
 */
public abstract class ScanSnapshotJson {

    /**
     * Pattern is year-month-day, then a dash and hours, minutes and seconds run together;
     * Locale.ROOT keeps the output independent of the device locale.
     */
    public static final DateTimeFormatter timestampFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd-HHmmss", Locale.ROOT);

    /**
     * Renders [candidate] to its stable-schema JSON, or returns the encoding it already carries.
     */
    public static final String toJson(Candidate candidate) {
        try {
            String json = candidate.json;
            // A non-null json is returned as is, without reading the snapshot.
            if (json != null) {
                return json;
            }
            ScanSnapshot snapshot = candidate.snapshot;
            JSONObject doc = new JSONObject().put("schema", "droynis-scan-snapshot").put("schemaVersion", 1)
                    .put("name", candidate.name);
            String appVersion = snapshot.appVersion;
            ScanOutcome outcome = snapshot.outcome;
            JSONObject withContext = doc.put("appVersion", appVersion)
                    .put("startedAt", Instant.ofEpochMilli(outcome.startedAtMillis).toString())
                    .put("sdkInt", snapshot.sdkInt).put("tier", snapshot.tier.name());
            Iterable grants = (Iterable) snapshot.grants;
            ArrayList grantNames = new ArrayList<>(CollectionSizes.sizeOrDefault(grants));
            for (PrivilegeMethod grant : (Iterable<PrivilegeMethod>) grants) {
                grantNames.add(grant.name());
            }
            // Sorting makes the grants array independent of the iteration order of grants.
            List sortedGrants = ListUtils.sorted(grantNames);
            JSONObject withGrants = withContext.put("grants", new JSONArray(sortedGrants));
            Object score = outcome.score;
            // A null score is written as JSONObject.NULL so the key stays present; org.json's put
            // with a null value would remove it.
            JSONObject withScore = withGrants.put("score", score == null ? JSONObject.NULL : score);
            Map findings = outcome.findings;
            ArrayList findingObjects = new ArrayList<>(findings.size());
            // Findings keep the map's iteration order; unlike grants, they are not sorted.
            for (Map.Entry entry : (Set<Map.Entry>) findings.entrySet()) {
                String id = (String) entry.getKey();
                FindingState state = (FindingState) entry.getValue();
                findingObjects.add(new JSONObject().put("id", id).put("status", state.status.name())
                        .put("severity", state.severity.name()).put("muted", snapshot.mutedIds.contains(id)));
            }
            // Indentation of two spaces, with a trailing newline.
            return withScore.put("findings", new JSONArray(findingObjects)).toString(2) + "\n";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T lets the throw pass as unchecked; this method never
        // returns normally.
        throw (T) thrown;
    }
}
