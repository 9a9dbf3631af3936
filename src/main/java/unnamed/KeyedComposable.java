/*
 * A composable lambda that carries an int key and behaves in one of two ways chosen by switchKind.
 * Kind 0 calls p5.b with content made from a new KeyedComposable of kind 1. Any other kind passes
 * String.valueOf(key) to s12.b. Both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class KeyedComposable implements cd0 {
   public final byte switchKind;
   public final int key;

   public KeyedComposable(int key, byte switchKind) {
      this.switchKind = switchKind;
      this.key = key;
   }

   @Override
   public final Object h(Object receiver, Object composerObject, Object changedObject) {
      byte kind = this.switchKind;
      Object unit = Unit.INSTANCE;
      int key = this.key;
      switch(kind) {
      case 0: {
         di scope = (di)receiver;
         ud0 composer = (ud0)composerObject;
         int changed = (Integer)changedObject;
         scope.getClass();
         // The body runs only when composer.N agrees, given bit 0 of changed and whether the 0x11
         // bits differ from exactly 16; otherwise composer.Q() is called instead. For example,
         // changed = 16 passes 0 and false.
         if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            p5.b(null, 0L, 0L, jg.O(-1252755196, new KeyedComposable(key, (byte)1), composer), composer, 3072);
         } else {
            composer.Q();
         }

         return unit;
      }
      default: {
         vi1 scope = (vi1)receiver;
         ud0 composer = (ud0)composerObject;
         int changed = (Integer)changedObject;
         scope.getClass();
         // Same skip test as kind 0. For example, key 42 is passed to s12.b as the string "42".
         if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            s12.b(String.valueOf(key), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.Q();
         }

         return unit;
      }
      }
   }
}
