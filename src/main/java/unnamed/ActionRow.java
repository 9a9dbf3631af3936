package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * About, under the name SettingsScreenContent calls it: ComposeSupport.ShowAppInfo (the old UI's About screen), given
 * the screen's openLink and sendFeedback references (which are also the Function1 and Function0 it takes).
 */
public final class ActionRow {
    private ActionRow() {
    }

    public static void render(Consumer1 onOpenLink, Action onSendFeedback, ComposeScope composer, int changed) {
        ComposeSupport.ShowAppInfo((v70) onOpenLink, (Function0) onSendFeedback::invoke, composer, changed);
    }
}
