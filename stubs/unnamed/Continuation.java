package unnamed;

/** Stand-in for kotlin's Continuation under its plain name. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
