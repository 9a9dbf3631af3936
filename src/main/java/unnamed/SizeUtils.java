/*
 * Static helpers that build a brush from a packed long and join formatted sizes into one string.
 */
package unnamed;

public abstract class SizeUtils
{
    public static final LazyLocal DefaultSpec;
    
    public static final SolidBrush toSize(final long n) {
        return new SolidBrush(Units.fromPacked(n));
    }
    
    public static final String joinSizes(final float n, final float n2, final float n3) {
        // Joins only the fixed values 44 and 64, space-separated, each formatted by a formatter
        // given the arguments in the order n2, n, n3.
        return CollectionUtils.join((Iterable)ListUtils.of(new Float[] { 44.0f, 64.0f }), (CharSequence)" ", (CharSequence)null, (CharSequence)null, new SizeFormatter(n2, n, n3), 30);
    }
    
    static {
        DefaultSpec = new LazyLocal(new LocalDefaultProvider(29));
    }
}
