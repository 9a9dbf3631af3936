package unnamed;

/** An app-op history access under the name SmsCallContactsAccessCheck reads it by; see AppOpEvent. */
public final class AppOpRecord extends AppOpEvent {
    public AppOpRecord(String op, String mode, long age, String packageName) {
        super(op, mode, age, packageName);
    }
}
