package unnamed;

/** Stand-in for kotlin's Function2 (a composable lambda: composer, changed bits) under the name the files use. */
public interface CoroutineFunction extends BinaryFunction {
}
