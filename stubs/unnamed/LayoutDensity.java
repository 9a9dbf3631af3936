package unnamed;

/** Stand-in for a shrunk Compose type under the name ScrollHandler's parameter uses; it asks for nothing itself. */
public interface LayoutDensity {
}
