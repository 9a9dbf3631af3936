package unnamed;

/** Stand-in for androidx.compose.runtime's operation arguments under the name ArrayListAppender reads (get(i): object argument i); NoOpStep names its remember manager so too. */
public interface Frame {
    Object get(int index);
}
