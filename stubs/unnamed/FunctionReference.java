package unnamed;

/** Stand-in for kotlin's FunctionReferenceImpl (a `::function` reference) under the name the files use. */
public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
