/*
 * Builds the trusted-apps screen in one lazy column: an intro line, then either an empty note, or
 * a card per trusted package with an untrust button followed by a single untrust-all button.
 */
package unnamed;

import io.github.torrenex.droynis.R;
import java.util.Map;
import java.util.Set;

/**
 * The trusted-apps list: each trusted app (its label from the trust details when known, and its package) with a
 * button that stops trusting it, then "untrust all"; or a note that no app is trusted.
 */
public final class TrustList {
    private TrustList() {
    }

    public static void render(Set trustedIds, Map trustDetails, Map outcomes, java.util.List items, Consumer1 onItem,
            Action onUntrustAll, Consumer1 onDialog, ComposeScope composer, int changed) {
        composer.startGroup(-1184522470);
        UiKit.lazyColumn(composer, SizeModifiers.fillMaxSize(StrokeStyle.EMPTY), 16F, 8F, (UiKit.Content) c -> {
            UiKit.text(c, ModifierUtils.stringResource(R.string.trusted_apps_intro, c), UiKit.type(c).bodyMedium,
                    UiKit.scheme(c).s, null, 0);
            if (trustedIds.isEmpty()) {
                UiKit.text(c, ModifierUtils.stringResource(R.string.trusted_apps_empty, c), UiKit.type(c).bodyLarge,
                        Colors.UNSPECIFIED, null, 0);
                // Returns only from the column's content lambda, so the untrust-all button is
                // skipped when nothing is trusted, while endGroup below still runs and keeps the
                // group balanced.
                return;
            }
            for (Object id : trustedIds) {
                // Each iteration binds its own packageName, which the card's button closure
                // captures, so pressing a card's button untrusts that card's package and not the
                // last one.
                String packageName = (String) id;
                Object details = trustDetails.get(packageName);
                UiKit.card(c, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), Colors.UNSPECIFIED, null, 12F, (UiKit.Content) card -> {
                    // With no details entry the card shows just the package name; otherwise
                    // String.valueOf(details) is the title above it.
                    if (details != null) {
                        UiKit.text(card, String.valueOf(details), UiKit.type(card).titleSmall, Colors.UNSPECIFIED, null, 0);
                    }
                    UiKit.text(card, packageName, UiKit.type(card).bodyMedium, Colors.UNSPECIFIED, null, 0);
                    UiKit.button(card, ModifierUtils.stringResource(R.string.trusted_apps_untrust, card),
                            UiKit.act(() -> onItem.invoke(packageName)), true, UiKit.TEXT);
                });
            }
            UiKit.button(c, ModifierUtils.stringResource(R.string.trusted_apps_untrust_all, c), onUntrustAll, true, UiKit.OUTLINED);
        });
        composer.endGroup();
    }
}
