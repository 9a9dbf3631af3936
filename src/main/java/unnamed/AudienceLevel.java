/*
 * Audience choices, each with a display label and a default flag that only EVERYONE sets true.
 */
package unnamed;

public enum AudienceLevel {

    EVERYONE("Everyone", true),
    CONTACTS("Contacts", false),
    SOME_CONTACTS("Some contacts", false),
    YOUR_DEVICES("Your devices", false),
    NO_ONE("No one", false),

    /**
     * Its label starts lowercase.
     */
    NOT_EVERYONE("not Everyone", false);

    public final String label;
    public final boolean isDefault;

    AudienceLevel(String label, boolean isDefault) {
        this.label = label;
        this.isDefault = isDefault;
    }
}
