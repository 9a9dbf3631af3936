/*
 * A snapshot that forwards most queries to a delegate, falling back to ms1.j when the delegate is
 * null, while keeping its own observer context. The constructor merges the given observer with the
 * delegate's context through ms1.i and caches the result, and e returns that cached value. c marks
 * this snapshot disposed and disposes the delegate only when disposeDelegateOnDispose is set. u
 * derives a child snapshot from the merged observers. k and l call dw0.N and then throw.
 */
package unnamed;

public final class DelegatingSnapshot extends fs1 {
   public final fs1 delegate;
   public final boolean inheritParent;
   public final boolean disposeDelegateOnDispose;
   public xc0 cachedContext;
   public final long creationTime;

   public DelegatingSnapshot(fs1 delegate, xc0 observer, boolean inheritParent, boolean disposeDelegateOnDispose) {
      super(0L, ks1.i);
      this.delegate = delegate;
      this.inheritParent = inheritParent;
      this.disposeDelegateOnDispose = disposeDelegateOnDispose;
      xc0 parentContext = null;
      if (delegate != null) {
         parentContext = delegate.e();
      }

      // Used when there is no delegate or when the delegate reports a null context.
      if (parentContext == null) {
         parentContext = ms1.j.e;
      }

      this.cachedContext = ms1.i(observer, parentContext, inheritParent);
      this.creationTime = lv0.o();
   }

   @Override
   public final void c() {
      this.c = true;
      // The delegate is disposed only if this wrapper was told it owns it; otherwise the delegate
      // outlives the wrapper.
      if (this.disposeDelegateOnDispose) {
         fs1 current = this.delegate;
         if (current != null) {
            current.c();
         }
      }

   }

   @Override
   public final ks1 d() {
      return this.resolveDelegate().d();
   }

   @Override
   public final xc0 e() {
      return this.cachedContext;
   }

   @Override
   public final boolean f() {
      return this.resolveDelegate().f();
   }

   @Override
   public final long g() {
      return this.resolveDelegate().g();
   }

   @Override
   public final xc0 i() {
      return null;
   }

   @Override
   public final void k() {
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
      this.resolveDelegate().m();
   }

   @Override
   public final void n(cu1 state) {
      this.resolveDelegate().n(state);
   }

   @Override
   public final fs1 u(xc0 observer) {
      xc0 merged = ms1.i(observer, this.cachedContext, true);
      fs1 result;
      // Without parent inheritance, the delegate's child is created with no observer and the
      // merged context is applied by ms1.e instead. With inheritance, the merged context is handed
      // straight to the delegate.
      if (!this.inheritParent) {
         result = ms1.e(this.resolveDelegate().u(null), merged, true);
      } else {
         result = this.resolveDelegate().u(merged);
      }

      return result;
   }

   /**
    * d, f, g, m, n and u all go through this method, so a null delegate makes them act on ms1.j.
    */
   public final fs1 resolveDelegate() {
      fs1 current = this.delegate;
      return current == null ? ms1.j : current;
   }
}
