package unnamed;

/** An evidence row as the results list searches it: its name, value and detail. */
public final class ReportEntry {
    public final String name;
    public final String value;
    public final String detail;

    public ReportEntry(String name, String value, String detail) {
        this.name = name;
        this.value = value;
        this.detail = detail;
    }
}
