/*
 * An IllegalStateException whose getMessage returns the string stored at construction, not any
 * superclass message.
 */
package unnamed;

public final class IllegalStateMessageException extends IllegalStateException {
    public final String message;

    public IllegalStateMessageException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
