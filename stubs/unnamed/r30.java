package unnamed;

/** Stand-in for kotlin's DropTakeSequence under its shrunk name: a() is drop(1), one more item skipped. */
public interface r30 {
    no1 a();
}
