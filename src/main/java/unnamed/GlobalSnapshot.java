/*
 * A snapshot subclass of lz0 whose C, given read and write observers, and u, given only a read
 * observer, each build their result through ms1.b from the wrapped observers; c() runs o() while
 * holding the ms1.c lock.
 */
package unnamed;

public final class GlobalSnapshot extends lz0 {
   public GlobalSnapshot(long id, ks1 invalid, xc0 readObserver, xc0 writeObserver) {
      super(id, invalid, readObserver, writeObserver);
   }

   @Override
   public final lz0 C(xc0 readObserver, xc0 writeObserver) {
      o8 observers = new o8(readObserver, writeObserver, (byte)8);
      return (lz0)ms1.b(new ee0(observers, (byte)1));
   }

   @Override
   public final void c() {
      synchronized (ms1.c) {
         this.o();
      }
   }

   @Override
   public final void k() {
      // k and l both end by throwing after dw0.N(), so neither returns normally.
      dw0.N();
      throw null;
   }

   @Override
   public final void l() {
      dw0.N();
      throw null;
   }

   @Override
   public final void m() {
      ms1.c();
   }

   @Override
   public final fs1 u(xc0 readObserver) {
      ie0 observer = new ie0(readObserver, (byte)0);
      return (be1)ms1.b(new ee0(observer, (byte)1));
   }

   @Override
   public final lv0 w() {
      // This snapshot cannot be applied the way a child snapshot is, and the message points
      // callers to Snapshot.advanceGlobalSnapshot instead.
      throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
   }
}
