package unnamed;

import java.util.List;

/**
 * One published boot ROM flaw: its id (a CVE or the flaw's name), title, where it was published,
 * what an attack needs, a note, and the chips and devices it affects.
 */
public final class Flaw {
    public final String id;
    public final String title;
    public final String source;
    public final String requirement;
    public final String note;
    public final List affectedChips;
    public final List affectedDevices;

    public Flaw(String id, String title, String source, String requirement, String note, List affectedChips, List affectedDevices) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.requirement = requirement;
        this.note = note;
        this.affectedChips = affectedChips;
        this.affectedDevices = affectedDevices;
    }

    @Override
    public String toString() {
        return "Flaw(" + id + ")";
    }
}
