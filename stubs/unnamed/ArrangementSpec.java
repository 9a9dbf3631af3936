package unnamed;

/** Stand-in for a shrunk Compose type under the name PlaceablesArrangement's constructor takes; it asks for nothing itself. */
public interface ArrangementSpec {
}
