package unnamed;

/** Stand-in for kotlin's Lambda base (a lambda of a given arity) under the name the files extend. */
public abstract class AbstractLambda extends kotlin.jvm.internal.Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
