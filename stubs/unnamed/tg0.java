package unnamed;

/** Stand-in for kotlin's KProperty under the shrunk name tg0: a delegated property's reflection handle. */
public interface tg0 {
}
