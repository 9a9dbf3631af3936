package unnamed;

/** Stand-in for kotlin's Function3 (a composable lambda with a receiver) under the name the files use. */
public interface TriFunction extends TernaryFunction {
}
