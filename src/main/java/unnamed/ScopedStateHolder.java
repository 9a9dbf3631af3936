/*
 * Pairs the given settings with a LazyValue scope created over the empty item list.
 */
package unnamed;

public final class ScopedStateHolder {
   public final AppSettings settings;
   public final LazyValue scope;

   public ScopedStateHolder(AppSettings settings) {
      this.settings = settings;
      this.scope = PointerUtils.create(EmptyItemList.INSTANCE);
   }
}
