/*
 * A two-argument function reference to NameMap's int min, shared through the static MIN instance.
 */
package unnamed;

public final class MinFunction2 extends FunctionRef implements BinaryFunction {
    public static final MinFunction2 MIN;

    static {
        MIN = new MinFunction2(2, NameMap.class, "min", "min(II)I", 1);
    }

    public MinFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Numbers, and each is narrowed with intValue, so 2.9 and 5 give 2.
        return Math.min(((Number)first).intValue(), ((Number)second).intValue());
    }
}
