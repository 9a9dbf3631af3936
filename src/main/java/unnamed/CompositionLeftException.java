/*
 * The message depends on kind: 1 gives the coroutine-scope wording, and any other value gives the
 * rememberCoroutineScope wording.
 */
package unnamed;

public final class CompositionLeftException extends ComposeException {
    public CompositionLeftException(byte kind) {
        super(kind != 1 ? "rememberCoroutineScope left the composition" : "The coroutine scope left the composition", (byte) 1);
    }
}
