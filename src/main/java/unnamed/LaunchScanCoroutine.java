/*
 * Coroutine body that takes a TaskScope and starts two background jobs in it: a RepositoryTask
 * over the repository, api and source, then a SessionTask over the repository and session.
 */
package unnamed;

public final class LaunchScanCoroutine extends CoroutineLambdaBase implements CoroutineFunction {
   public Object value;
   public final ScanRepository repository;
   public final Event api;
   public final SwitchLambda source;
   public final Session session;

   public LaunchScanCoroutine(ScanRepository repository, Event api, SwitchLambda source, Session session, ContinuationRef completion) {
      super(2, completion);
      this.repository = repository;
      this.api = api;
      this.source = source;
      this.session = session;
   }

   @Override
   public final ContinuationRef create(ContinuationRef completion, Object value) {
      SwitchLambda source = this.source;
      Session session = this.session;
      LaunchScanCoroutine coroutine = new LaunchScanCoroutine(this.repository, this.api, source, session, completion);
      coroutine.value = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      TaskScope taskScope = (TaskScope)scope;
      return ((LaunchScanCoroutine)this.create((ContinuationRef)completion, taskScope)).invokeSuspend(VoidResult.instance);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is thrown here, before either job is started.
      ResultUtils.throwOnFailure(result);
      TaskScope scope = (TaskScope)this.value;
      SwitchLambda source = this.source;
      ScanRepository repository = this.repository;
      Event api = this.api;
      // The return value of this first launch is dropped; only the second launch's result is
      // returned.
      Defaults.launchInBackground$default(scope, null, new RepositoryTask(repository, api, source, null, (byte)2), 3);
      Session session = this.session;
      return Defaults.launchInBackground$default(scope, null, new SessionTask(repository, session, null, (byte)5), 3);
   }
}
