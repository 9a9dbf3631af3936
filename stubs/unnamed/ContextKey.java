package unnamed;

/** Stand-in for kotlin's CoroutineContext.Key under the name the files use. */
public interface ContextKey {
}
