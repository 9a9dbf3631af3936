/*
 * Describes a named patch level with its date, evidence source and note, and converts it to a
 * CheckItem titled with the name plus " patch level" and valued with the date's ISO text.
 */
package unnamed;

import java.time.LocalDate;

public final class PatchInfo {
    public final String name;
    public final LocalDate date;
    public final EvidenceSource type;
    public final String note;

    public PatchInfo(String name, LocalDate date, EvidenceSource type, String note) {
        // getClass makes construction throw when type is null.
        type.getClass();
        this.name = name;
        this.date = date;
        this.type = type;
        this.note = note;
    }

    public final CheckItem toPatchRelease() {
        String concat = this.name.concat(" patch level");
        String localDate = this.date.toString();
        localDate.getClass();
        return new CheckItem(concat, localDate, this.type, this.note, false, null, null, 112);
    }
}
