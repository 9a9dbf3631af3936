package unnamed;

/** Stand-in for kotlin's Function3 under its shrunk name: h is invoke. */
public interface a80 extends TernaryFunction {
    Object h(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return h(first, second, third);
    }
}
