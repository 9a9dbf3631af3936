/*
 * A scheduled entry that, once run, resumes owner on target. The delay itself is handed to
 * DelayedTaskBase.
 */
package unnamed;

public final class DelayedTask extends DelayedTaskBase {
   public final EventLoopDispatcher target;
   public final PendingContinuation owner;

   public DelayedTask(EventLoopDispatcher target, long delay, PendingContinuation owner) {
      super(delay);
      this.target = target;
      this.owner = owner;
   }

   public final void run() {
      this.owner.resumeOn(this.target);
   }

   @Override
   public final String toString() {
      // Appends the owner to the base description.
      return new StringBuilder()
          .append(super.toString())
          .append(this.owner)
          .toString();
   }
}
