/*
 * A shared function reference whose invoke returns the larger of two numbers as a boxed int. Each
 * argument is read with intValue, so a long is truncated first; for example, 3 and 7 give 7.
 */
package unnamed;

public final class IntMaxReference extends FunctionReference implements BinaryFunction {
    public static final IntMaxReference INSTANCE = new IntMaxReference(2, NameMap.class, "max", "max(II)I", 1);

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public IntMaxReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
