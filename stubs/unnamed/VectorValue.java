package unnamed;

/** Stand-in for Compose animation's AnimationVector under the name the files use (only a type here). */
public abstract class VectorValue {
}
