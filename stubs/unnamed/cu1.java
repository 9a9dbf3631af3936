package unnamed;

/** Stand-in for androidx.compose.runtime's StateObject under its shrunk name (what a snapshot records as modified). */
public interface cu1 {
}
