package unnamed;

/** Stand-in for the type of kotlin's Duration.Companion under one of the names the files use. */
public interface DurationCompanion {
}
