package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for kotlin's failure helpers under the name the files use. */
public final class Errors {
    private Errors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
