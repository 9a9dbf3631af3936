/*
 * Function2 that repeats a stored render call: each invoke casts its first argument to
 * ComposeScope and calls Compare.render with the stored source, scale, duration and mode. The
 * second argument is ignored, and bit 1 is always set in flags before ChangedFlags.update.
 */
package unnamed;

public final class ScaledDrawAction implements Function2 {
   public final StrokeStyle source;
   public final float scale;
   public final long durationMillis;
   public final byte flags;
   public final byte mode;

   /**
    * flags and mode are narrowed to bytes, so only their low eight bits are kept.
    */
   public ScaledDrawAction(StrokeStyle source, float scale, long durationMillis, int flags, int mode) {
      this.source = source;
      this.scale = scale;
      this.durationMillis = durationMillis;
      this.flags = (byte) flags;
      this.mode = (byte) mode;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      ComposeScope composeScope = (ComposeScope) scope;
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      Compare.render(this.source, this.scale, this.durationMillis, composeScope, updatedFlags, this.mode);
      return VoidResult.instance;
   }
}
