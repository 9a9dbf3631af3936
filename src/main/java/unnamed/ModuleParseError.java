package unnamed;

/** A module listing in a shape the parser does not recognize, with why. */
public final class ModuleParseError {
    public final String message;

    public ModuleParseError(String message) {
        this.message = message;
    }
}
