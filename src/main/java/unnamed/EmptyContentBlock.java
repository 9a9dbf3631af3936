/*
 * A shared x41 singleton, built with the arguments 0, 0 and 3, whose a() does nothing but call
 * writer.L().
 */
package unnamed;

public final class EmptyContentBlock extends x41 {
   public static final EmptyContentBlock INSTANCE = new EmptyContentBlock(0, 0, 3);

   @Override
   public final void a(pd0 context, wd applier, Writer writer, ff1 manager, y41 state) {
      writer.L();
   }

   public EmptyContentBlock(int first, int second, int third) {
      super(first, second, third);
   }
}
