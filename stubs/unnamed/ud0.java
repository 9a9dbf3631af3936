package unnamed;

/** Stand-in for Compose's Composer under a shrunk name: N is shouldExecute, Q skipToGroupEnd (ComposeScope implements it). */
public interface ud0 {
    boolean N(int changed, boolean run);

    void Q();
}
