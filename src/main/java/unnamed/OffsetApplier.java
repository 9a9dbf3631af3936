/*
 * Wraps an applier and adds a fixed offset to the index arguments of a, d, f and h, but only at
 * the top level, where downCount is zero. b (down) raises downCount and j (up) lowers it, so the
 * calls must come in pairs. c, g and i are forwarded unchanged.
 */
package unnamed;

public final class OffsetApplier implements wd {
   public final wd delegate;
   public final int offset;
   public int downCount;

   public OffsetApplier(wd delegate, int offset) {
      this.delegate = delegate;
      this.offset = offset;
   }

   @Override
   public final void a(int index, Object instance) {
      // For example, with offset 3 at top level, a(2, x) reaches the delegate as a(5, x). After
      // one b call, it reaches the delegate as a(2, x).
      if (this.downCount == 0) {
         index += this.offset;
      }

      this.delegate.a(index, instance);
   }

   @Override
   public final void b(Object node) {
      ++this.downCount;
      this.delegate.b(node);
   }

   @Override
   public final void c() {
      this.delegate.c();
   }

   @Override
   public final void d(int index, Object instance) {
      if (this.downCount == 0) {
         index += this.offset;
      }

      this.delegate.d(index, instance);
   }

   @Override
   public final void f(int from, int to, int count) {
      int shift;
      // Both from and to get the same shift, and count is passed through unchanged.
      if (this.downCount == 0) {
         shift = this.offset;
      } else {
         shift = 0;
      }

      from += shift;
      to += shift;
      this.delegate.f(from, to, count);
   }

   @Override
   public final Object g() {
      return this.delegate.g();
   }

   @Override
   public final void h(int index, int count) {
      if (this.downCount == 0) {
         index += this.offset;
      }

      this.delegate.h(index, count);
   }

   @Override
   public final void i(bd0 block, Object value) {
      this.delegate.i(block, value);
   }

   @Override
   public final void j() {
      // An up call with no matching down is reported through us.a before the counter is lowered.
      if (this.downCount <= 0) {
         us.a("OffsetApplier up called with no corresponding down");
      }

      --this.downCount;
      this.delegate.j();
   }
}
