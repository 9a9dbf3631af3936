/*
 * Holds the arguments of a composable call and, when invoked with a ComposeScope, forwards them to
 * ColorResources.apply with DimensionUtils.withChangedBit(flags | 1) as its flag value; the
 * changedFlags argument is ignored.
 */
package unnamed;

public final class StatefulBorderLambda implements CoroutineFunction {
   public final Action layoutScope;
   public final StrokeStyle direction;
   public final boolean enabled;
   public final LongQuad border;
   public final BorderShape target;
   public final CoroutineFunction fallback;
   public final int flags;
   public final byte changed;

   public StatefulBorderLambda(Action layoutScope, StrokeStyle direction, boolean enabled, LongQuad border, BorderShape target, CoroutineFunction fallback, int flags, int changed) {
      this.layoutScope = layoutScope;
      this.direction = direction;
      this.enabled = enabled;
      this.border = border;
      this.target = target;
      this.fallback = fallback;
      this.flags = flags;
      // Narrowing to byte keeps only the low 8 bits, so 0x1FF becomes -1.
      this.changed = (byte)changed;
   }

   @Override
   public final Object invoke(Object scope, Object changedFlags) {
      ComposeScope composer = (ComposeScope)scope;
      int updatedFlags = DimensionUtils.withChangedBit(this.flags | 1);
      ColorResources.apply(this.layoutScope, this.direction, this.enabled, this.border, this.target, this.fallback, composer, updatedFlags, this.changed);
      return VoidResult.instance;
   }
}
