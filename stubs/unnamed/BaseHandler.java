package unnamed;

/**
 * Stand-in for kotlin's AbstractCoroutineContextElement under the name the files use: an element
 * built with its key (ExceptionHandlerContext passes a DensityScope); invoke hands the key back.
 */
public abstract class BaseHandler implements Action {
    public final DensityScope key;

    public BaseHandler(DensityScope key) {
        this.key = key;
    }

    /** The element's key. */
    @Override
    public Object invoke() {
        return key;
    }
}
