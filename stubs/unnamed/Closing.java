package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Stand-in for kotlinx.coroutines' withContext under the name the files use, called as compiled code
 * calls it: with the caller's continuation, returning the block's result or COROUTINE_SUSPENDED.
 */
public final class Closing {
    private Closing() {
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, BorderDrawer.asFunction(block), continuation);
    }

    /** closeFinally under the name ShareAction calls it. */
    public static void closeSuppressing(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    /** kotlin's closeFinally under this name: closes the resource, a failure while closing added to cause. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Scopes.closeFinally(resource, cause);
    }

    /** kotlin's File.readText(): the whole file as UTF-8. */
    public static String readText(java.io.File file) throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** App part: the key attestation in a certificate's extension value (see AttestationParser). */
    public static AttestationRecord parse(byte[] extensionValue) {
        return AttestationParser.parse(extensionValue);
    }

    /** The suspend function ScanContinuation belongs to; its body is not in the tree, so it fails plainly if run. */
    public static Object runScan(Object owner, Object argument, Object value, Object other, Continuation frame) {
        throw new UnsupportedOperationException("Closing.runScan is not in the tree");
    }
}
