/*
 * A process-wide singleton that owns a zr0 registry, exposed through g(), and counts activity
 * starts; activityStarted acts only when the count goes from 0 to 1.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycle implements wr0 {
   public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
   public int resumedCount;
   public int startedCount;
   public Handler handler;
   public boolean firstResume = true;
   public boolean firstPause = true;
   public final zr0 registry = new zr0(this, true);
   public final u delayedPause = new u(this, (byte)9);
   public final o2 delayedStop = new o2(this, (byte)24);

   public final void activityStarted() {
      int count = this.startedCount + 1;
      this.startedCount = count;
      // The very first such transition dispatches ON_RESUME once. Every later one cancels a
      // pending delayedPause instead, which needs handler set beforehand, or getClass() throws
      // NullPointerException.
      if (count == 1) {
         if (this.firstResume) {
            this.registry.d(nr0.ON_RESUME);
            this.firstResume = false;
         } else {
            Handler handler = this.handler;
            handler.getClass();
            handler.removeCallbacks(this.delayedPause);
         }
      }
   }

   @Override
   public final zr0 g() {
      return this.registry;
   }
}
