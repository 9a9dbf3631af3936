package unnamed;

/** Stand-in for Compose's AnimationSpec under the shrunk name ua: turns a value/vector converter into a vectorized spec. */
public interface ua {
    nw1 a(su1 converter);
}
