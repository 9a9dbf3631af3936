/*
 * A CancellationException that carries a gs1 result; the transient field is skipped by Java
 * serialization.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final transient gs1 result;

    public ScopeCancellationException(final String message, final gs1 result) {
        super(message);
        this.result = result;
    }
}
