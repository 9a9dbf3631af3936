package unnamed;

/** Stand-in for Compose animation's Easing under the name the files use (only a type here). */
public interface EasingCurve {
}
