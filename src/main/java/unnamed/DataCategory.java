package unnamed;

/** The personal data SmsCallContactsAccessCheck watches: the row label and how a summary names it. */
public enum DataCategory {
    SMS("SMS", "SMS"),
    CALL_LOG("Call log", "the call log"),
    CONTACTS("Contacts", "contacts");

    public final String label;
    public final String description;

    DataCategory(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
