package unnamed;

/** Stand-in for androidx.compose.runtime's change-list Operation under its shrunk name (EmptyContentBlock extends it); ints and objects are the counts of its int and object arguments; the last constructor argument is the default-arguments mask (bit 0: ints takes its default 0, bit 1: objects takes its default 0). */
public abstract class x41 {
    public final int ints;
    public final int objects;

    public x41(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    /** execute(arguments, applier, slot writer, remember manager, error context). */
    public abstract void a(pd0 arguments, wd applier, Writer writer, ff1 manager, y41 errorContext);
}
