/*
 * A continuation frame for a suspending call to of.r. r stores the resumed result, sets the sign
 * bit of labelState and re-enters of.r with this frame.
 */
package unnamed;

public final class ResumableContinuation extends tu {
   public int labelState;
   public Object result;
   public xc0 block;
   public dw1 receiver;

   @Override
   public final Object r(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE leaves the low bits of labelState intact and makes the field
      // negative.
      this.labelState |= Integer.MIN_VALUE;
      return of.r(null, 0L, null, this);
   }

   public ResumableContinuation(su completion) {
      super(completion);
   }
}
