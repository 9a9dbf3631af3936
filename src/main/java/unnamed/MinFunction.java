package unnamed;

public final class MinFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements md0, bd0 {
   public static final MinFunction INSTANCE = new MinFunction(2, sv0.class, "min", "min(II)I", 1);

   @Override
   public final Object i(Object first, Object second) {
      // intValue is applied before comparing, so a Long outside the int range is truncated first.
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
