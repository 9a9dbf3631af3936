package unnamed;

/** Stand-in for kotlin's Function2 (a suspend lambda's invoke) under its shrunk name: i is invoke. */
public interface bd0 {
    Object i(Object first, Object second);
}
