package unnamed;

/** A row of a catalogue entry (old UI) with the tier it belongs to. */
public class AppRow {
    public final TierState tier;

    public AppRow(TierState tier) {
        this.tier = tier;
    }
}
