/*
 * Composes the full detail view of one check in a single lazy column, from the check's definition
 * and its last outcome. The outcome is null when the check has not run. The screen keeps no state
 * of its own: it reads its arguments and hands every click to the callbacks it receives for
 * settings, app settings, copying, muting, trust and related entries. The static label and colour
 * helpers map statuses, categories and severities to string ids and colours, and the results list
 * and check rows use them too.
 */
package unnamed;

import io.github.torrenex.droynis.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The check detail (Compare.checkRow in the screens' names): the check's title, id, category and severity; the
 * last scan's status and summary; the description and what makes it fail; the evidence rows, each app row with a
 * trust switch and its app-settings button; the remediation with a button for each settings screen it names,
 * its command to copy and its link; copying the finding; muting the check; and the related entries.
 */
public final class CheckDetailScreen {
    private CheckDetailScreen() {
    }

    public static void render(CheckDefinition check, CheckOutcome outcome, BinaryFunction onOpenSettings,
            BinaryFunction onOpenAppSettings, BinaryFunction onCopy, boolean muted, Consumer1 onMute, Set trustedIds,
            BinaryFunction onSetTrusted, Action onShowRelated, ComposeScope composer, int changed) {
        // This startGroup must be matched by the endGroup after the column. A return between them
        // would leave the composer's groups unbalanced.
        composer.startGroup(-1490731021);
        UiKit.lazyColumn(composer, SizeModifiers.fillMaxSize(StrokeStyle.EMPTY), 16F, 12F, (UiKit.Content) c -> {
            Typography type = UiKit.type(c);
            ColorScheme colors = UiKit.scheme(c);
            UiKit.text(c, check.title, type.headlineSmall, Colors.UNSPECIFIED, null, 0);
            // The subtitle joins the id, the localized category and the localized severity with
            // middle dots.
            UiKit.text(c, check.id + " · " + ModifierUtils.stringResource(categoryLabel(check.category), c) + " · "
                    + ModifierUtils.stringResource(severityLabel(check.severity), c), type.bodySmall, colors.s, null, 0);
            UiKit.card(c, null, Colors.UNSPECIFIED, null, 16F, (UiKit.Content) card -> {
                // A null outcome means the check has not run. The status text becomes
                // status_not_run, and statusColor receives null, which it maps to the scheme's s
                // colour.
                String status = ModifierUtils.stringResource(outcome == null ? R.string.status_not_run : statusLabel(outcome.status), card);
                UiKit.row(card, null, 8F, null, (UiKit.Content) row -> {
                    UiKit.icon(row, null, null, statusColor(outcome == null ? null : outcome.status, row), null, 16F);
                    UiKit.text(row, status, UiKit.type(row).titleMedium, Colors.UNSPECIFIED, null, 1);
                });
                // Only a check that has run has a summary line. A null outcome leaves the card
                // with just the not-run row.
                if (outcome != null) {
                    UiKit.text(card, outcome.summary, UiKit.type(card).bodyMedium, Colors.UNSPECIFIED, null, 0);
                }
            });
            UiKit.text(c, ModifierUtils.stringResource(R.string.detail_about, c), type.titleMedium, Colors.UNSPECIFIED, null, 0);
            UiKit.text(c, check.explanation, type.bodyMedium, Colors.UNSPECIFIED, null, 0);
            // failsWhen is passed as the only format argument of detail_fails_when.
            UiKit.text(c, ModifierUtils.stringResource(R.string.detail_fails_when, new Object[] {check.failsWhen}, c),
                    type.bodySmall, colors.s, null, 0);
            // The empty-list fallback lets the not-run case share the isEmpty test, so the
            // evidence heading appears only when there is at least one row.
            List rows = outcome == null ? Collections.emptyList() : outcome.evidence;
            if (!rows.isEmpty()) {
                UiKit.text(c, ModifierUtils.stringResource(R.string.detail_evidence, c), type.titleMedium, Colors.UNSPECIFIED, null, 0);
                for (Object item : rows) {
                    // Each item goes to evidenceRow, which also lists items that are not Evidence.
                    evidenceRow(c, item, trustedIds, onSetTrusted, onOpenAppSettings);
                }
            }
            Remediation remediation = check.remediation;
            UiKit.text(c, ModifierUtils.stringResource(R.string.detail_remediation, c), type.titleMedium, Colors.UNSPECIFIED, null, 0);
            UiKit.text(c, remediation.how, type.bodyMedium, Colors.UNSPECIFIED, null, 0);
            // The open-settings button appears only when the remediation names at least one
            // settings action. Its click hands the whole action list and the highlight key to
            // onOpenSettings.
            if (!remediation.actions.isEmpty()) {
                UiKit.button(c, ModifierUtils.stringResource(R.string.detail_open_settings, c),
                        UiKit.act(() -> onOpenSettings.invoke(remediation.actions, remediation.highlightKey)), true, UiKit.TONAL);
            }
            // The command is shown as text and copied through onCopy, keyed by the check id. The
            // finding copy below uses the same callback.
            if (remediation.command != null) {
                UiKit.text(c, remediation.command, type.bodySmall, colors.s, null, 0);
                UiKit.button(c, ModifierUtils.stringResource(R.string.detail_copy_command, c),
                        UiKit.act(() -> onCopy.invoke(check.id, remediation.command)), true, UiKit.OUTLINED);
            }
            // The url is only shown as text in the a colour; no button opens it.
            if (remediation.url != null) {
                UiKit.text(c, remediation.url, type.bodySmall, colors.a, null, 0);
            }
            UiKit.row(c, null, 8F, null, (UiKit.Content) row -> {
                UiKit.button(row, ModifierUtils.stringResource(R.string.detail_copy, row),
                        UiKit.act(() -> onCopy.invoke(check.id, findingText(check, outcome))), true, UiKit.OUTLINED);
                // A null onShowRelated hides the related button entirely.
                if (onShowRelated != null) {
                    UiKit.button(row, ModifierUtils.stringResource(R.string.detail_related, row), onShowRelated, true, UiKit.TEXT);
                }
            });
            UiKit.row(c, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 8F, null, (UiKit.Content) row -> {
                UiKit.text(row, ModifierUtils.stringResource(R.string.detail_mute, row), UiKit.type(row).bodyLarge,
                        Colors.UNSPECIFIED, UiKit.weight(StrokeStyle.EMPTY, 1F, true), 0);
                // The switch shows the muted argument and reports each change to onMute.
                UiKit.toggle(row, muted, onMute, true, ModifierUtils.stringResource(R.string.detail_mute, row));
            });
        });
        composer.endGroup();
    }

    /** One evidence row: label, value and note; an app's row also offers trusting it and its app settings. */
    private static void evidenceRow(ComposeScope c, Object item, Set trustedIds, BinaryFunction onSetTrusted,
            BinaryFunction onOpenAppSettings) {
        // Items that are not Evidence are still listed, as their String.valueOf text, instead of
        // being dropped.
        if (!(item instanceof Evidence)) {
            UiKit.text(c, String.valueOf(item));
            return;
        }
        Evidence row = (Evidence) item;
        // Each Evidence item becomes a full-width card in the scheme's J colour. The value, note
        // and source lines appear only when they are non-null, so a card can show just its label.
        UiKit.card(c, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), UiKit.scheme(c).J, null, 12F, (UiKit.Content) card -> {
            UiKit.text(card, row.label, UiKit.type(card).labelLarge, Colors.UNSPECIFIED, null, 0);
            if (row.value != null) {
                UiKit.text(card, row.value, UiKit.type(card).bodyMedium, Colors.UNSPECIFIED, null, 0);
            }
            if (row.note != null) {
                UiKit.text(card, row.note, UiKit.type(card).bodySmall, UiKit.scheme(card).s, null, 0);
            }
            if (row.source != null) {
                UiKit.text(card, ModifierUtils.stringResource(R.string.detail_source, new Object[] {row.source.label}, card),
                        UiKit.type(card).bodySmall, UiKit.scheme(card).s, null, 0);
            }
            String packageName = row.packageName;
            if (packageName != null) {
                // trustedIds must be non-null whenever a row carries a package name. The switch
                // reports the new value, together with the package name, to onSetTrusted.
                boolean trusted = trustedIds.contains(packageName);
                UiKit.row(card, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 8F, null, (UiKit.Content) r -> {
                    UiKit.text(r, ModifierUtils.stringResource(R.string.detail_trust_app, r), UiKit.type(r).bodyMedium,
                            Colors.UNSPECIFIED, UiKit.weight(StrokeStyle.EMPTY, 1F, true), 0);
                    UiKit.toggle(r, trusted, (Consumer1) value -> onSetTrusted.invoke(packageName, value), true,
                            ModifierUtils.stringResource(R.string.detail_trust_app, r) + " " + packageName);
                });
                // The app-settings click uses the same two-argument shape as onOpenSettings: an
                // empty action list, with the package name in the second place.
                UiKit.button(card, ModifierUtils.stringResource(R.string.detail_app_settings, card),
                        UiKit.act(() -> onOpenAppSettings.invoke(new ArrayList<String>(), packageName)), true, UiKit.TEXT);
            }
        });
    }

    /** The finding as copied: title, id, status, summary and the evidence lines. */
    static String findingText(CheckDefinition check, CheckOutcome outcome) {
        // Example: title "Title", id "ACCS-2001", and a FAIL outcome with summary "On" and one
        // evidence row labelled Port with value 5555. The result is "Title (ACCS-2001)\nFAIL:
        // On\n- Port: 5555".
        StringBuilder text = new StringBuilder(check.title).append(" (").append(check.id).append(")");
        if (outcome != null) {
            // The status is appended as its enum name, not as the localized label the screen
            // shows.
            text.append("\n").append(outcome.status).append(": ").append(outcome.summary);
            for (Object item : outcome.evidence) {
                // Non-Evidence items are left out here, unlike in evidenceRow. Notes and sources
                // are not copied either.
                if (item instanceof Evidence) {
                    Evidence row = (Evidence) item;
                    text.append("\n- ").append(row.label);
                    if (row.value != null) {
                        text.append(": ").append(row.value);
                    }
                }
            }
        }
        return text.toString();
    }

    public static int statusLabel(CheckStatus status) {
        // UNSUPPORTED takes the default branch. A null status would throw NullPointerException,
        // which is why callers test for a null outcome first.
        switch (status) {
            case PASS:
                return R.string.status_pass;
            case FAIL:
                return R.string.status_fail;
            case UNKNOWN:
                return R.string.status_unknown;
            default:
                return R.string.status_unsupported;
        }
    }

    /** Green for a pass, the error colour for a failure, amber for unknown, grey for unsupported or not run. */
    public static long statusColor(CheckStatus status, r80 composer) {
        // Null is tested before the switch because a switch on a null enum throws. Null stands for
        // a check that has no outcome.
        if (status == null) {
            return UiKit.scheme(composer).s;
        }
        switch (status) {
            case PASS:
                return Colors.fromArgb(0xFF2E7D32);
            case FAIL:
                return UiKit.scheme(composer).w;
            case UNKNOWN:
                return Colors.fromArgb(0xFFB26A00);
            default:
                return UiKit.scheme(composer).s;
        }
    }

    public static int categoryLabel(CheckCategory category) {
        // PRIVACY is reached through the default branch.
        switch (category) {
            case DEVICE_INTEGRITY:
                return R.string.category_device_integrity;
            case ACCESS_CONTROL:
                return R.string.category_access_control;
            case NETWORK:
                return R.string.category_network;
            case APPS:
                return R.string.category_apps;
            case SUSPICIOUS_APPS:
                return R.string.category_suspicious_apps;
            default:
                return R.string.category_privacy;
        }
    }

    public static int severityLabel(Severity severity) {
        // Any severity other than INFO, NOTICE or WARNING gets the critical label.
        switch (severity) {
            case INFO:
                return R.string.severity_info;
            case NOTICE:
                return R.string.severity_notice;
            case WARNING:
                return R.string.severity_warning;
            default:
                return R.string.severity_critical;
        }
    }
}
