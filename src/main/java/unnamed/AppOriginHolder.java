/*
 * Pairs an app with the source it was installed from and turns the pair into a CheckItem; equality
 * and hashing use both parts, so a pair can serve as a set or map key.
 */
package unnamed;

public class AppOriginHolder {
   public final AppRef app;
   public final InstallSource origin;

   /** origin under the name SecuritySettingsCheck reads it by. */
   public final InstallSource source;

   public AppOriginHolder(AppRef app, InstallSource origin) {
      this.app = app;
      this.origin = origin;
      // source is the same reference as origin, never a separate value.
      this.source = origin;
   }

   /** describe under the name SecuritySettingsCheck calls it by. */
   public final CheckItem toItem(String name, EvidenceSource label, boolean counted, boolean trusted) {
      return describe(name, label, counted, trusted);
   }

   public final CheckItem describe(String name, EvidenceSource label, boolean counted, boolean trusted) {
      AppRef app = this.app;
      String packageName = app.packageName;
      // The detail is the origin's note plus a suffix, and trusted wins over counted: a trusted
      // app gets "; trusted by you, not counted" even when counted is true, an untrusted uncounted
      // one gets "; not counted", and a counted untrusted one gets no suffix.
      return new CheckItem(name, app.label + " (" + packageName + ")", label, this.origin.note.concat(trusted ? "; trusted by you, not counted" : (counted ? "" : "; not counted")), false, packageName, ResultCodec.flagFor(counted, trusted), 16);
   }

   @Override
   public final String toString() {
      return "Holder(app=" + this.app + ", origin=" + this.origin + ")";
   }

   @Override
   public final int hashCode() {
      int hash = this.app.hashCode();
      return hash * 31 + this.origin.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppOriginHolder) {
            AppOriginHolder holder = (AppOriginHolder) other;
            if (this.app.equals(holder.app) && this.origin == holder.origin) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
