/*
 * Callable object with two roles, chosen by the constructor used: the first captures eleven
 * arguments and, when invoked with a ComposeScope, forwards them to ListFactory.apply with the
 * composer and a flag value derived from count; the second captures a check and a mutable dialog
 * state, and its no-argument invoke stores a related-entries request in that state.
 */
package unnamed;

public final class DispatchLambda implements CoroutineFunction, Action {
   public final Action scope;
   public final StrokeStyle direction;
   public final boolean enabled;
   public final BorderShape border;
   public final BorderTarget target;
   public final Fallback fallback;
   public final StrokeRules rules;
   public final Extra extra;
   public final Config config;
   public final int count;
   public final short flags;

   public DispatchLambda(Action scope, StrokeStyle direction, boolean enabled, BorderShape border, BorderTarget target, Fallback fallback, StrokeRules rules, Extra extra, Config config, int count, int flags) {
      this.scope = scope;
      this.direction = direction;
      this.enabled = enabled;
      this.border = border;
      this.target = target;
      this.fallback = fallback;
      this.rules = rules;
      this.extra = extra;
      this.config = config;
      this.count = count;
      // The int is narrowed to short, which keeps only its low 16 bits, so 0x10002 becomes 2.
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object scope, Object changedFlags) {
      ComposeScope composer = (ComposeScope)scope;
      // The low bit is set before DimensionUtils.withChangedBit, so a count of 4 becomes 5 first;
      // the changedFlags argument is not used.
      int updatedFlags = DimensionUtils.withChangedBit(this.count | 1);
      ListFactory.apply(this.scope, this.direction, this.enabled, this.border, this.target, this.fallback, this.rules, this.extra, this.config, composer, updatedFlags, this.flags);
      return VoidResult.instance;
   }

   /** Kind 1: the check detail's related-entries action, as a dialog request for this check. */
   public CheckDefinition check;
   public MutableValue dialogState;
   public byte kind;

   public DispatchLambda(CheckDefinition check, MutableValue dialogState, MutableValue selectedState, MutableValue detailState, byte kind) {
      // Every final field must be assigned in each constructor, so the compose arguments this role
      // does not use get null, false or 0 here.
      this.scope = null;
      this.direction = null;
      this.enabled = false;
      this.border = null;
      this.target = null;
      this.fallback = null;
      this.rules = null;
      this.extra = null;
      this.config = null;
      this.count = 0;
      this.flags = 0;
      this.check = check;
      this.dialogState = dialogState;
      this.kind = kind;
   }

   /** Kind 1 opens the related-entries dialog of the check. */
   @Override
   public final Object invoke() {
      dialogState.setValue(new RelatedEntriesRequest(check));
      return VoidResult.instance;
   }
}
