package unnamed;

/** Stand-in for Compose's Density (density and font scale) under the name UnitScale uses. */
public interface ScreenScale {
    float density();

    float fontScale();
}
