package unnamed;

/** Stand-in for kotlin.Unit under a shrunk name, used as a value of its own type: a is the one instance. */
public final class qv1 {
    public static final qv1 a = new qv1();

    private qv1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
