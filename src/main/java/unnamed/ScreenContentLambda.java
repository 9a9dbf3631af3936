/*
 * Lambda object with two behaviours, picked by kind, which each constructor fixes. Kind 0 forwards
 * its stored values and the composer to Compare.bind. Kind 1 is a composable body that shows a
 * screen through ListFactory.screen. The items, content, title and label fields hold different
 * types per kind and are cast back in invoke. Both kinds return VoidResult.instance.
 */
package unnamed;

import java.util.List;

public final class ScreenContentLambda implements BinaryFunction {
    public final byte kind;
    public final Candidate theme;
    public final boolean enabled;
    public final Object items;
    public final Block content;
    public final Object title;
    public final Object label;

    /**
     * The flags argument is not stored, and this constructor always sets kind 0.
     */
    public ScreenContentLambda(Candidate theme, boolean enabled, Action items, Action content, Action title, Action label, int flags) {
        kind = 0;
        this.theme = theme;
        this.enabled = enabled;
        this.items = items;
        this.content = content;
        this.title = title;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        VoidResult result = VoidResult.instance;
        Object label = this.label;
        Object title = this.title;
        Block content = this.content;
        Object items = this.items;
        switch (kind) {
            case 0:
                {
                    Action itemsAction = (Action) items;
                    Action contentAction = (Action) content;
                    Action titleAction = (Action) title;
                    Action labelAction = (Action) label;
                    ComposeScope composer = (ComposeScope) first;
                    // Kind 0 ignores the second argument and passes a fixed changed value instead.
                    int changed = DimensionUtils.fromDp(9);
                    Compare.bind(this.theme, this.enabled, itemsAction, contentAction, titleAction, labelAction, composer, changed);
                    return result;
                }
            default:
                {
                    List list = (List) items;
                    BinaryFunction block = (BinaryFunction) content;
                    ObservableValue state = (MutableValue) title;
                    String text = (String) label;
                    ComposeScope composer = (ComposeScope) first;
                    int flags = (Integer) second;
                    boolean showEnabled = false;
                    // The low two bits of the second argument tell the composer whether this body
                    // may be skipped. When it is skipped, skipToLastGroup keeps the earlier
                    // output.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        boolean enabled = this.enabled;
                        Candidate theme = this.theme;
                        // Example: when enabled, a title of "Name" with an empty list gives true
                        // even with no theme, and a non-empty list also needs a theme. A blank
                        // title, or enabled false, always gives false.
                        if (enabled && !TextUtils.isBlank((String) state.getValue()) && (list.isEmpty() || theme != null)) {
                            showEnabled = true;
                        }
                        // The non-short-circuit | makes all three change checks run every time.
                        boolean changed = composer.changed(block) | composer.changed(state) | composer.changedRef(theme);
                        Object action = composer.rememberedValue();
                        // The action is rebuilt only when block, state or theme changed, or when
                        // nothing is remembered yet. Otherwise the remembered action is reused.
                        if (changed || action == SlotMarkers.EMPTY) {
                            action = new ContentAction(block, theme, state, (byte) 12);
                            composer.updateRememberedValue(action);
                        }
                        ListFactory.screen((Action) action, null, showEnabled, null, null, null,
                                ColorUtils2.composableLambda(-1130134606, new ItemsLambda(list, text, (byte) 9), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipToLastGroup();
                    }
                    return result;
                }
        }
    }

    /**
     * Sets kind 1. The argument order differs from the kind 0 constructor.
     */
    public ScreenContentLambda(boolean enabled, List items, Candidate theme, BinaryFunction content, MutableValue title, String label) {
        kind = 1;
        this.enabled = enabled;
        this.items = items;
        this.theme = theme;
        this.content = content;
        this.title = title;
        this.label = label;
    }
}
