package unnamed;

import java.util.Set;

/**
 * One app-op check run by SettingsAuditCheck: its definition (id, category, title, severity,
 * description, explanation, minimum SDK as weight, fail condition as trigger) and what it reads:
 * the op, the modes that allow it, the app stores that may hold it, and the wording of its rows.
 */
public final class AppOpsCheckSpec {
    public final String id;
    public final CheckCategory category;
    public final String title;
    public final Severity severity;
    public final String description;
    public final Explanation explanation;
    public final byte weight;
    public final String trigger;
    public final String opName;
    public final String verbPhrase;
    public final Set allowedModes;
    public final Set storePackages;
    public final String rowLabel;
    public final String systemRowLabel;

    public AppOpsCheckSpec(String id, CheckCategory category, String title, Severity severity, String description,
            Explanation explanation, byte weight, String trigger, String opName, String verbPhrase, Set allowedModes,
            Set storePackages, String rowLabel, String systemRowLabel) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.severity = severity;
        this.description = description;
        this.explanation = explanation;
        this.weight = weight;
        this.trigger = trigger;
        this.opName = opName;
        this.verbPhrase = verbPhrase;
        this.allowedModes = allowedModes;
        this.storePackages = storePackages;
        this.rowLabel = rowLabel;
        this.systemRowLabel = systemRowLabel;
    }
}
