package unnamed;

/** Stand-in for a shrunk library event type under the name the files use (ActionListener receives it). */
public class Event {
}
