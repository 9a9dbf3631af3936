package unnamed;

/**
 * Stand-in for kotlin's Function3 (a composable lambda with a receiver scope) under the name the files use; h is
 * invoke under its shrunk name (an implementation gives one of the two).
 */
public interface cd0 extends TernaryFunction {
    default Object h(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return h(first, second, third);
    }
}
