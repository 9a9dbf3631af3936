package unnamed;

/** Stand-in for kotlin's Function2 under the name the files use: a slot's composable content (composer, changed). */
public interface TextStyleHolder extends BinaryFunction {
}
