package unnamed;

/** Stand-in for kotlin's Function4 under its shrunk name: o is invoke (a lazy list's item content: scope, index, composer, changed). */
public interface b80 {
    Object o(Object first, Object second, Object third, Object fourth);
}
