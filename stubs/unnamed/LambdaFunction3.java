package unnamed;

/** Stand-in for kotlin's Function3 (a composable lambda with a receiver scope) under the name the files use. */
public interface LambdaFunction3 extends TernaryFunction {
}
