/*
 * A continuation that stores the value it is resumed with and calls owner.resume again, passing
 * itself so the suspending code can read result and label.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {

   public final ResumeTarget owner;
   public Object result;
   public int label;


   public ResumeContinuation(ResumeTarget owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the suspending function
      this.label |= 0x80000000;
      return this.owner.resume(null, null, this);
   }
}
