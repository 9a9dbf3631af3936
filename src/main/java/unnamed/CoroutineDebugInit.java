/*
 * Its static initializer sets INDEX_ZERO to 0 and builds a StackTraceElement named with a
 * "_COROUTINE." prefix and LabelText's simple name. It then resolves two canonical class names,
 * and each lookup falls back to a fixed string if it throws.
 */
package unnamed;

public abstract class CoroutineDebugInit {
    public static final int INDEX_ZERO;

    static {
        INDEX_ZERO = 0;
        Throwable probe = new Exception();
        String simpleName = LabelText.class.getSimpleName();
        // Frame 0 of an exception created here points at this initializer, so the element borrows
        // this file's name and line number.
        StackTraceElement element = probe.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable error) {
            canonicalName = new Failure2(error);
        }
        String baseName = (String) (ResultChecks.failureCause(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);
        Object recoveryCanonicalName;
        try {
            recoveryCanonicalName = CoroutineDebugInit.class.getCanonicalName();
        } catch (Throwable error) {
            recoveryCanonicalName = new Failure2(error);
        }
        String recoveryName = (String) (ResultChecks.failureCause(recoveryCanonicalName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryCanonicalName);
    }
}
