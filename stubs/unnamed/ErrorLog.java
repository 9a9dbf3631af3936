package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's failure helpers under the names the files use. */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** The merged singleton's kind (DeviceEnvironment keeps one as ERROR); the helpers are static. */
    public byte kind;

    public ErrorLog(byte kind) {
        this.kind = kind;
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }


    /** A when without a matching branch (NoWhenBranchMatchedException). */
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's error(message): an IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's NoWhenBranchMatchedException under its shrunk name. */
    public static void e() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An IndexOutOfBoundsException with the message (androidx.collection's bounds checks). */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A NoSuchElementException with the message. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A NoSuchElementException (an iterator past its end). */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** An UnsupportedOperationException with the message. */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** kotlin's require(false) { message }: an IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A NoSuchElementException (an iterator past its end, as TrieIterator reports it). */
    public static void fail() {
        throw new java.util.NoSuchElementException();
    }
}
