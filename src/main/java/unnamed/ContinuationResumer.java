/*
 * Resumes a ResultSink from the value held in this continuation's context and never reports itself
 * as cancellable. A Failure found in the context becomes a failure result that carries its cause.
 */
package unnamed;

public final class ContinuationResumer extends CancellableContinuationBase {
  public final ResultSink source;

  public ContinuationResumer(ResultSink resultsink) {
    this.source = resultsink;
  }

  @Override
  public final boolean isCancellable() {
    return false;
  }

  @Override
  public final void resumeWithException(Throwable throwable) {
    Object obj = getContext().value();

    if (obj instanceof Failure) {
      this.source.resume(
          ResultUtils.failure(
              ((Failure) obj).cause
          )
      );
    } else {
      this.source.resume(
          NameMap.wrap(obj)
      );
    }
  }
}
