package unnamed;

/** Stand-in for androidx.compose.runtime's operation arguments under the name NoOpStep's operation takes (unused there). */
public interface StepTarget {
}
