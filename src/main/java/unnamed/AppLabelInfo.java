package unnamed;

import java.util.List;

/**
 * A catalogue entry of the old UI's check catalogue (ComposeSupport.AppListItem and CatalogList): its title,
 * summary and severity, the tier it needs and its rows (AppRow).
 */
public abstract class AppLabelInfo {
    public final String title;
    public final String summary;
    public final Severity severity;
    public final List rows;

    protected AppLabelInfo(String title, String summary, Severity severity, List rows) {
        this.title = title;
        this.summary = summary;
        this.severity = severity;
        this.rows = rows;
    }

    public abstract TierState tier();
}
