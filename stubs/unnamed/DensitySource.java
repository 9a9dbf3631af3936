package unnamed;

/** Stand-in for Compose's Density under the name the files pass it by (only a type here). */
public interface DensitySource {
}
