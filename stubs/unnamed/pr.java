package unnamed;

/** Stand-in for kotlin's Continuation under another shrunk name; su extends it. */
public interface pr<T> extends Continuation<T> {
}
