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

	InstallSource(String description) {
		this.description = description;
	}
}
