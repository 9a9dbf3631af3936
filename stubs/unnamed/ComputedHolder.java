package unnamed;

/** Stand-in for androidx.compose.runtime's ComputedValueHolder under the name StateHolder makes: a provided value computed by source. */
public class ComputedHolder implements ValueHolder {
    public final Consumer1 source;

    public ComputedHolder(Consumer1 source) {
        this.source = source;
    }
}
