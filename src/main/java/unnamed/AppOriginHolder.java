package unnamed;

public final class AppOriginHolder {
   public final AppRef app;
   public final InstallSource origin;

   public AppOriginHolder(AppRef app, InstallSource origin) {
      this.app = app;
      this.origin = origin;
   }

   /**
    * The row text is "label (package)". trusted wins over counted: trusted adds "; trusted by you,
    * not counted", otherwise an uncounted app adds "; not counted" and a counted one adds nothing.
    */
   public final Evidence describe(String name, ProbeLabel label, boolean counted, boolean trusted) {
      AppRef app = this.app;
      String packageName = app.packageName;
      return new Evidence(name, app.label + " (" + packageName + ")", label, this.origin.note.concat(trusted ? "; trusted by you, not counted" : (counted ? "" : "; not counted")), false, packageName, ResultCodec.flagFor(counted, trusted), 16);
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
