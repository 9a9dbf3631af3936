package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for kotlin's FunctionReferenceImpl under the name ActivityAction extends: a bound
 * function reference whose receiver (the protected field it reads as super.receiver) is kotlin's own.
 */
public abstract class BoundCallable extends FunctionReferenceImpl {
    public BoundCallable(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
