package unnamed;

/** Stand-in for kotlin's CoroutineContext under the name the files use. */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
