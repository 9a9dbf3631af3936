/*
 * Holds one provided value with its kind, scope, callback and flags. getValue returns null when
 * absent is set, the stored value when there is one, and otherwise reports through us.b and zd.l.
 */
package unnamed;

public final class ProvidedValue {
   public final gd1 kind;
   public final boolean absent;
   public final ix0 scope;
   public final xc0 callback;
   public final boolean lazy;
   public final Object value;
   public boolean pending;

   public ProvidedValue(gd1 kind, Object value, boolean absent, ix0 scope, xc0 callback, boolean lazy) {
      super();
      this.kind = kind;
      this.absent = absent;
      this.scope = scope;
      this.callback = callback;
      this.lazy = lazy;
      this.value = value;
      this.pending = true;
   }

   public final Object getValue() {
      if (this.absent) {
         return null;
      } else {
         Object value = this.value;
         // A value that is not marked absent but is null is treated as a malformed state, not as a
         // legitimate null.
         if (value != null) {
            return value;
         } else {
            us.b("Unexpected form of a provided value");
            zd.l();
            return null;
         }
      }
   }
}
