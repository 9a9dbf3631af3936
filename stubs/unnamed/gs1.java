package unnamed;

/** Stand-in for a shrunk kotlinx type under the name ScopeCancellationException carries (the cancelled scope's result). */
public interface gs1 {
}
