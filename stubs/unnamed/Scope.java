package unnamed;

/**
 * Stand-in for kotlin's CoroutineContext as the first parameter of a coroutine failure handler
 * (FailureHandler.onException) under the name the files use; only a type here.
 */
public interface Scope {
}
