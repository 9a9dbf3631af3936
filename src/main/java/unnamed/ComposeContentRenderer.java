/*
 * Renders Widgets.DEFAULT with the four constructor values when the scope allows it, and otherwise
 * tells the scope to skip. In both cases it returns VoidResult.
 */
package unnamed;

public final class ComposeContentRenderer implements BinaryFunction {
   public final boolean enabled;
   public final Container theme;
   public final LayoutSpec layout;
   public final StyleSpec style;

   public ComposeContentRenderer(boolean enabled, Container theme, LayoutSpec layout, StyleSpec style) {
      this.enabled = enabled;
      this.theme = theme;
      this.layout = layout;
      this.style = style;
   }

   @Override
   public final Object invoke(Object receiver, Object flagsValue) {
      ComposeScope scope = (ComposeScope) receiver;
      int flags = ((Number) flagsValue).intValue();
      // scope.shouldRender gets bit 0 of flags and whether the low two bits are anything other
      // than binary 10. For example, flags 2 passes 0 and false.
      if (scope.shouldRender(flags & 1, (flags & 3) != 2)) {
         Widgets.DEFAULT.render(this.enabled, this.theme, null, this.layout, this.style, 0.0F, 0.0F, scope, 100663296, 200);
      } else {
         scope.skip();
      }

      return VoidResult.instance;
   }
}
