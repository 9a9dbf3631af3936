/*
 * Forwards a change from previous to next to callbackTarget, but only while this instance is the
 * one held in owner.b.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedCallback {
   public final n12 owner;
   public final ea1 callbackTarget;

   public ScopedCallback(n12 owner, ea1 callbackTarget) {
      this.owner = owner;
      this.callbackTarget = callbackTarget;
   }

   public final void notifyIfActive(g12 previous, g12 next) {
      ScopedCallback active = (ScopedCallback)this.owner.b.get();
      // The class does not override equals, so this is an identity test. Once owner.b holds
      // another callback or null, the call does nothing.
      if (Intrinsics.areEqual(active, this)) {
         this.callbackTarget.b(previous, next);
      }

   }
}
