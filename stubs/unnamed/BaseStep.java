package unnamed;

/**
 * Stand-in for androidx.compose.runtime's change-list Operation under the name ArrayListAppender and
 * NoOpStep extend; ints and objects are the counts of its int and object arguments; the last constructor argument is the default-arguments mask (bit 0: ints takes its default 0, bit 1: objects takes its default 0).
 * The two files give its execute step two forms (apply, run); an operation overrides the one it is
 * written in, and the other refuses.
 */
public abstract class BaseStep {
    public final int ints;
    public final int objects;

    public BaseStep(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    /** execute(arguments, applier, slot writer, remember manager, error context). */
    public void apply(Frame arguments, Ctx applier, Stack writer, Link manager, Mark errorContext) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " runs as run(...)");
    }

    /** execute(arguments, applier, slot writer, remember manager, error context). */
    public void run(StepTarget arguments, Host applier, Writer writer, Frame manager, Info errorContext) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " runs as apply(...)");
    }
}
