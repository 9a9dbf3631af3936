/*
 * Captures one entry's index, title, flag, click action and title attribute, then forwards them
 * with the ComposeScope to ListFactory.composeEntry when invoked.
 */
package unnamed;

public final class DispatchAction implements BinaryFunction {
    public final int index;
    public final TextStyleHolder title;
    public final boolean colorAttr;
    public final Action messageOnclick;
    public final byte titleAttr;

    public DispatchAction(int index, TextStyleHolder title, boolean colorAttr, Action messageOnclick, int messageAttr, int titleAttr) {
        super();
        this.index = index;
        this.title = title;
        this.colorAttr = colorAttr;
        this.messageOnclick = messageOnclick;
        // The title attribute is narrowed to a byte, so values outside -128..127 wrap.
        this.titleAttr = (byte) titleAttr;
    }

    @Override
    public final Object invoke(Object middle, Object info) {
        ComposeScope scope = (ComposeScope) middle;
        // The change flags derived from 1 go to composeEntry as its flags argument, and the void
        // marker is returned as the result.
        int contentPadding = DimensionUtils.changedFlags(1);
        ListFactory.composeEntry(this.index, this.title, this.colorAttr, this.messageOnclick, scope, contentPadding, this.titleAttr);
        return VoidResult.instance;
    }
}
