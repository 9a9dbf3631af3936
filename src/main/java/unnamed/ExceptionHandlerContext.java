/*
 * A FailureHandler built on BaseHandler from a DensityScope that drops every exception reported to
 * it.
 */
package unnamed;

public final class ExceptionHandlerContext extends BaseHandler implements FailureHandler {
    public ExceptionHandlerContext(DensityScope density) {
        super(density);
    }

    @Override
    public final void onException(Scope scope, Throwable throwable) {
        // No-op exception handler
    }
}
