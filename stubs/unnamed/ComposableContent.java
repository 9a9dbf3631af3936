package unnamed;

/** Stand-in for kotlin's Function2 (a composable lambda or a two-argument callback) under the name the files use. */
public interface ComposableContent extends BinaryFunction {
}
