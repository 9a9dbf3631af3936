/*
 * Holds composition-local keys that are created once when the class loads, plus a helper that
 * raises IllegalStateException when a requested local has no value.
 */
package unnamed;

public abstract class CompositionLocals {
   /**
    * The five w50 keys differ only in the l2 tag byte and in their second argument, which is 0 for
    * this one and 1 for the rest.
    */
   public static final w50 firstDynamicLocal = new w50(new l2((byte)2), (byte)0);
   public static final w50 secondDynamicLocal;
   public static final jt staticLocal;
   public static final w50 thirdDynamicLocal;
   public static final w50 fourthDynamicLocal;
   public static final w50 fifthDynamicLocal;

   /**
    * For example, the name "Foo" produces the message "CompositionLocal Foo not present".
    */
   public static final void throwNotPresent(String name) {
      String message = "CompositionLocal " + name + " not present";
      throw new IllegalStateException(message.toString());
   }

   static {
      secondDynamicLocal = new w50(new l2((byte)3), (byte)1);
      staticLocal = new jt(new s0((byte)16));
      thirdDynamicLocal = new w50(new l2((byte)4), (byte)1);
      fourthDynamicLocal = new w50(new l2((byte)5), (byte)1);
      fifthDynamicLocal = new w50(new l2((byte)6), (byte)1);
   }

   /** Compose UI's LocalContext, the context of the hosting view (the ComposeView provides it). */
   public static final CompositionLocal LocalContext = ComposeView.LocalContext;
}
