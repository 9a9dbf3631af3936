/*
 * Callback that receives a throwable raised within a scope and may itself throw.
 */
package unnamed;

public interface FailureHandler extends Callback {
    void onException(Scope scope, Throwable throwable) throws Throwable;
}
