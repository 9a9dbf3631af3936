package unnamed;

/** Stand-in for androidx.compose.runtime's StaticValueHolder under the name StateHolder makes: a provided value that never changes. */
public class StaticHolder implements ValueHolder {
    public final Object value;

    public StaticHolder(Object value) {
        this.value = value;
    }
}
