/*
 * Declares trySend with an a80 callback, plus onFailure and onValue.
 */
package unnamed;

public interface ResultSink extends pr {
    f2 trySend(Object value, a80 onCancellation);

    boolean onFailure(Throwable cause);

    void onValue(Object token);
}
