package unnamed;

/**
 * Where an app came from, each with user-facing description text.
 */
public enum InstallSource {

	PREINSTALLED("came with the phone"),

	STORE("from an app store"),

	SIDELOADED("installed from outside an app store"),

	UNKNOWN("not in the app list");

	public final String description;
	/** The same text under the names evidence rows read. */
	public final String note;
	public final String label;

	InstallSource(String description) {
		this.description = description;
		this.note = description;
		this.label = description;
	}
}
