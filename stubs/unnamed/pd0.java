package unnamed;

/** A merged shrunk name: androidx.compose.runtime's operation arguments (as EmptyContentBlock's operation takes them) and an error helper (b: IllegalStateException with the message). */
public class pd0 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
