package unnamed;

public final class IgnoringExceptionHandler extends ScopedTask {
   // Never takes over the failure of a child.
   @Override
   public final boolean handles(Throwable cause) {
      return false;
   }

   /**
    * Adds no state; context and continuation go unchanged to ScopedTask.
    */
   public IgnoringExceptionHandler(ExecutionContext context, Resumable continuation) {
      super(context, continuation);
   }
}
