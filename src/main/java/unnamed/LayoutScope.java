package unnamed;

/**
 * Adds nothing beyond DensityProvider.
 */
public interface LayoutScope extends DensityProvider {
}
