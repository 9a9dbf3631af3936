package unnamed;

/** Stand-in for a shrunk library type under the name ScopedStateHolder keeps. */
public interface AppSettings {
}
