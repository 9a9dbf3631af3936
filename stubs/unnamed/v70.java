package unnamed;

/** Stand-in for kotlin's Function1 under its shrunk name: k is invoke (an implementation gives one of the two). */
public interface v70 extends Consumer1 {
    default Object k(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
