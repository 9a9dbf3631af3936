package unnamed;

/** Stand-in for kotlin's Function3 under the name the files use (a composable lambda with a receiver scope). */
public interface TernaryFunction {
    Object invoke(Object first, Object second, Object third);
}
