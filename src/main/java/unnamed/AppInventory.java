package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The enabled user apps ([records]) read from [source], and the disabled ones left out: [apps] are
 * those without a visible app drawer icon (see HiddenLaunchers).
 */
public final class AppInventory {
    public final List records;
    public final EvidenceSource source;
    public final List disabled;

    public AppInventory(List records, EvidenceSource source, List disabled) {
        this.records = records;
        this.source = source;
        this.disabled = disabled;
    }

    /** The records that hide from the app drawer or have no launcher activity. */
    public final ArrayList apps() {
        return new HiddenLaunchers(records, source, disabled).getFindings();
    }

    /** The row counting them, noting the disabled apps left out. */
    public final CheckItem summaryRow(boolean sensitive) {
        String note = disabled.isEmpty() ? null
                : Formatting.plural("disabled app", disabled.size()).concat(" left out: a disabled app can't run or show an icon");
        return new CheckItem("Apps without a visible app drawer icon", String.valueOf(apps().size()), source, note, sensitive, null, null, 112);
    }
}
