package unnamed;

/** Stand-in for a shrunk Compose type under the name FrameCallback's parameter uses; it asks for nothing itself. */
public interface DirectionMode {
}
