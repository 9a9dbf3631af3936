package unnamed;

/** Stand-in for Compose's MutableState type under the name the files use (LazyValue is the one implementation). */
public interface StateCell extends MutableValue {
}
