package unnamed;

/** Stand-in for Compose's Indication (what draws a press) under the name SurfaceElement holds; it asks for nothing itself. */
public interface ShapeSpec {
}
