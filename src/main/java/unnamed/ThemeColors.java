/*
 * Holds the default palette: one base color plus that color at 0.4 alpha.
 */
package unnamed;

public abstract class ThemeColors {
   public static final ThemePalette defaultTheme;

   static {
      long color = ColorUtils2.toColor(4282550004L);
      defaultTheme = new ThemePalette(color, ColorDrawer3.withAlpha(0.4F, color));
   }
}
