/*
 * Two-argument render callback. Kinds 0 and 1 call TextContent.render with a name, tag, modifier,
 * flag and text appearance; any other kind calls ContentBinder.bind with a header icon and an
 * action. The first constructor fixes kind at 2 and the second takes it, so modifier and textStyle
 * hold different types per kind and are cast in invoke.
 */
package unnamed;

public final class TextRenderer implements BinaryFunction {
        public final String name;
        public final String tag;
        public final Object modifier;
        public final Object textStyle;
        public final boolean flag;
        public final short size;
        public final byte flags;
        public final byte kind;

    public TextRenderer(HeaderIcon modifier, String name, String tag, Action textStyle, boolean flag, int size, int flags) {
        this.modifier = modifier;
        this.name = name;
        this.tag = tag;
        this.textStyle = textStyle;
        this.flag = flag;
        // size and flags are narrowed to short and byte, so larger values wrap; flags 300 is
        // stored as 44.
        this.size = (short) size;
        this.flags = (byte) flags;
        this.kind = 2;
    }
    public TextRenderer(String name, String tag, StrokeStyle modifier, boolean flag, TextAppearance textStyle, int size, int flags, byte kind) {
        this.name = name;
        this.kind = kind;
        this.tag = tag;
        this.modifier = modifier;
        this.flag = flag;
        this.textStyle = textStyle;
        this.size = (short) size;
        this.flags = (byte) flags;
    }

        @Override
    public final Object invoke(Object composer, Object changedBits) {
        ComposeScope scope = (ComposeScope) composer;
        // getClass() throws NullPointerException if changedBits is null.
        changedBits.getClass();
        // changed is derived from the stored size with bit 0 set, not from changedBits.
        int changed = DimensionUtils.updateChangedFlags(size | 1);
        switch (kind) {
            case 0:
                TextContent.render(name, tag, (StrokeStyle) modifier, flag, (TextAppearance) textStyle, scope, changed, flags);
                return VoidResult.instance;
            case 1:
                TextContent.render(name, tag, (StrokeStyle) modifier, flag, (TextAppearance) textStyle, scope, changed, flags);
                return VoidResult.instance;
            default:
                ContentBinder.bind((HeaderIcon) modifier, name, tag, (Action) textStyle, flag, scope, changed, flags);
                return VoidResult.instance;
        }
    }
}
