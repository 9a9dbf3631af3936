package unnamed;

/** Stand-in for a Compose snapshot observer's scope key under the name ShareAction (kind 4) uses; only a type here. */
public interface EntryKey {
}
