package unnamed;

import java.util.List;

/**
 * A row of the old UI's check lists (SimListContent, the key mapper of FilterListBuilder): a catalogue entry
 * (AppLabelInfo) with the key it is listed, selected and looked up by. The results list's FilterItem is one.
 */
public abstract class ListEntry extends AppLabelInfo {
    public final String key;

    protected ListEntry(String key, String title, String summary, Severity severity, List rows) {
        super(title, summary, severity, rows);
        this.key = key;
    }
}
