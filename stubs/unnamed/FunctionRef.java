package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for kotlin's function references (kotlin.jvm.internal.FunctionReferenceImpl) under the
 * name the files use. The hub's kinds 2, 3 and 4 are references bound to a LabelLookup's label:
 * invoking one with a package name gives its label.
 */
public class FunctionRef extends FunctionReferenceImpl implements Function1, md0 {
    public final byte referenceKind;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.referenceKind = 0;
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.referenceKind = 0;
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.referenceKind = kind;
    }

    /** A bound label reference (kinds 2 to 4): the label of the package name. */
    @Override
    public Object invoke(Object packageName) {
        return ((LabelLookup) getBoundReceiver()).label((String) packageName);
    }
}
