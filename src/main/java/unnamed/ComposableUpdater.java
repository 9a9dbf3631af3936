/*
 * Captures every argument for one BoxRenderer.render call and replays them each time invoke runs
 * with a ComposeScope. The constructor narrows some arguments: flags to a byte, shortCode to a
 * short and hidden to a boolean. invoke widens hidden back to 0 or 1 and passes both flag words
 * through DimensionUtils.updateFlags before rendering. It always returns VoidResult.instance.
 */
package unnamed;

public final class ComposableUpdater implements BinaryFunction {
    public final String tag;
    public final StrokeStyle config;
    public final long minSize;
    public final long maxSize;
    public final Mapper mapper;
    public final FontFamily colors;
    public final FontState fontState;
    public final long timeoutMillis;
    public final Resolver resolver;
    public final long durationMillis;
    public final byte flags;
    public final boolean enabled;
    public final int count;

    public final boolean hidden;
    public final TextStyle style;

    public final int modifierFlags;
    public final short shortCode;
    public final int seed;

    public ComposableUpdater(String tag, StrokeStyle config, long minSize, long maxSize, Mapper mapper, FontFamily colors, FontState fontState, long timeoutMillis, Resolver resolver, long durationMillis, int flags, boolean enabled, int count, int hidden, TextStyle style, int modifierFlags, int shortCode, int seed) {
        this.tag = tag;
        this.config = config;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.mapper = mapper;
        this.colors = colors;
        this.fontState = fontState;
        this.timeoutMillis = timeoutMillis;
        this.resolver = resolver;
        this.durationMillis = durationMillis;
        // Only the low 8 bits survive, so for example 0x1FF is stored as (byte) 0xFF, which is -1.
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.count = count;
        // Any nonzero value counts as true, and invoke passes it back as 1, so hidden = 5 reaches
        // render as 1.
        this.hidden = hidden != 0;
        this.style = style;
        this.modifierFlags = modifierFlags;
        this.shortCode = (short) shortCode;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        ComposeScope composeScope = (ComposeScope) object1;
        ((Integer) object2).getClass();
        // Bit 1 is forced on before the update, so modifierFlags 4 becomes 5 and 5 stays 5.
        int modifiers = DimensionUtils.updateFlags(modifierFlags | 1);
        int keyCode = DimensionUtils.updateFlags(shortCode);
        BoxRenderer.render(tag, config, minSize, maxSize, mapper, colors, fontState, timeoutMillis, resolver, durationMillis, flags, enabled, count, hidden ? 1 : 0, style, composeScope, modifiers, keyCode, seed);
        return VoidResult.instance;
    }
}
