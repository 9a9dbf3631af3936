/*
 * Adapts a check spec, entry, enabled flag and flag bits into a two-argument callback that renders
 * detail content through Compare.checkDetailContent.
 */
package unnamed;

public final class ContentRenderer2 implements BinaryFunction {
    public final CheckSpec config;
    public final CheckEntry theme;
    public final boolean enabled;
    public final int flags;

    public ContentRenderer2(CheckSpec config, CheckEntry theme, boolean enabled, int flags) {
        this.config = config;
        this.theme = theme;
        this.enabled = enabled;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object composeScope, Object changedBits) {
        // The changed value comes from the stored flags with bit 0 set, not from changedBits.
        int changed = DimensionUtils.updateChangedFlags(flags | 1);
        Compare.checkDetailContent(config, theme, enabled, (ComposeScope) composeScope, changed);
        return VoidResult.instance;
    }
}
