package unnamed;

/**
 * Stand-in for kotlin's Continuation under another shrunk name. The Kotlin files name it without a type
 * argument, so it is a Continuation of Object (dm1, SuspendAction's base, is one).
 */
public interface pr extends Continuation<Object> {
}
