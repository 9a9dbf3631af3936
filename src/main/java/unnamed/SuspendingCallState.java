/*
 * The continuation frame for NotificationViewModel.process. On resume it stores the result, sets
 * label's sign bit, and calls process again with itself.
 */
package unnamed;

import java.util.Set;

public final class SuspendingCallState extends BaseContinuation {
   public Object value;
   public int label;
   public final NotificationViewModel stateMachine;

   public SuspendingCallState(NotificationViewModel viewModel, BaseContinuation completion) {
      super(completion);
      this.stateMachine = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // OR-ing in the sign bit leaves label's lower bits intact.
      this.label |= Integer.MIN_VALUE;
      Set shared = NotificationViewModel.defaultSet;
      return this.stateMachine.process(null, null, this);
   }
}
