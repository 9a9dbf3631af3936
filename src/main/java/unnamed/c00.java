package unnamed;

import android.content.Context;

import io.github.torrenex.droynis.DroynisActivity;
import io.github.torrenex.droynis.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The access-tier sections of the scan-settings screen (ScanSettingsScreen kinds 1 to 3), written plainly on the
 * Compose stand-in (UiKit) from what the screen passes:
 * a: the state and a copy function: the ADB grants (the grant state read at scan start, else now), the grant and
 *    revoke commands to copy (for the app's own package), Shizuku's status with open and request-permission, and
 *    the root route's status with enabling and disabling the root tier;
 * c: a read result listed row by row (apps by label or by package name) with a refresh;
 * f: the root route's read result with enabling the root tier.
 * The buttons that act on the activity reach it as the composition's context (DroynisActivity, an Owner), through
 * the activity's own references (ActionTask kinds 22, 26 and 27).
 */
public final class c00 {
    /** The ADB grants the scan uses (AppStore.settings reads these two). */
    static final PrivilegeMethod[] ADB_GRANTS = {PrivilegeMethod.DUMP, PrivilegeMethod.PACKAGE_USAGE_STATS};

    private c00() {
    }

    public static void a(ResultContext state, BinaryFunction copy, ComposeScope composer, int changed) {
        composer.startGroup(-1851795745);
        Context context = (Context) composer.consume(ComposeView.LocalContext);
        Owner owner = context instanceof Owner ? (Owner) context : null;
        // The routes' status is read once when the section first shows and the state has none yet.
        Object loaded = composer.rememberedValue();
        if (loaded == r80.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            if (owner != null && state.serviceStatus == null) {
                AccessTierKt.loadAccessStatus(((DroynisActivity) owner).getViewModel());
            }
        }
        ExportResult report = state.report;
        ScanContext scan = report != null ? report.context : null;
        Set granted = scan != null ? scan.capabilities.value : new AppStore(context, false).settings();
        String packageName = scan != null && scan.appPackage != null ? scan.appPackage : context.getPackageName();

        List<String> grantCommands = new ArrayList<>();
        List<String> revokeCommands = new ArrayList<>();
        for (PrivilegeMethod method : ADB_GRANTS) {
            if (granted.contains(method)) {
                revokeCommands.add("adb shell pm revoke " + packageName + " " + method.permission);
            } else {
                grantCommands.add("adb shell pm grant " + packageName + " " + method.permission);
            }
        }
        String grantScript = String.join("\n", grantCommands);
        String revokeScript = String.join("\n", revokeCommands);
        String clipLabel = context.getString(R.string.tier_commands_label);

        UiKit.column(composer, null, 8.0F, null, (UiKit.Content) c -> {
            UiKit.text(c, context.getString(R.string.tier_intro));
            title(c, context.getString(R.string.tier_adb));
            for (PrivilegeMethod method : ADB_GRANTS) {
                UiKit.text(c, context.getString(granted.contains(method) ? R.string.tier_granted : R.string.tier_not_granted,
                        method.permission));
            }
            if (!grantCommands.isEmpty()) {
                UiKit.card(c, null, Colors.UNSPECIFIED, null, 12.0F, (UiKit.Content) cc -> UiKit.text(cc, grantScript));
                UiKit.button(c, context.getString(R.string.tier_copy_grant),
                        (Action) () -> copy.invoke(clipLabel, grantScript), true, UiKit.FILLED);
            }
            if (!revokeCommands.isEmpty()) {
                UiKit.button(c, context.getString(R.string.tier_copy_revoke),
                        (Action) () -> copy.invoke(clipLabel, revokeScript), true, UiKit.OUTLINED);
            }

            title(c, context.getString(R.string.tier_shizuku));
            Object shizuku = status(state.serviceStatus);
            UiKit.text(c, shizuku instanceof ShizukuStatus
                    ? shizukuText(context, (ShizukuStatus) shizuku) : context.getString(R.string.tier_status_unknown));
            if (owner != null) {
                UiKit.button(c, context.getString(R.string.tier_open_shizuku), new ActionTask(0, owner, Owner.class,
                        "openShizuku", "openShizuku()V", 0, (byte) 27), true, UiKit.TONAL);
                if (shizuku instanceof ShizukuStatus && ((ShizukuStatus) shizuku).state == ShizukuState.DENIED) {
                    Container viewModel = ((DroynisActivity) owner).getViewModel();
                    UiKit.button(c, context.getString(R.string.tier_request_shizuku), (Action) () -> {
                        AccessTierKt.requestShizukuPermission(viewModel);
                        return VoidResult.instance;
                    }, true, UiKit.FILLED);
                }
            }

            title(c, context.getString(R.string.tier_root));
            Object root = status(state.rootStatus);
            UiKit.text(c, root instanceof SuStatus
                    ? rootText(context, (SuStatus) root) : context.getString(R.string.tier_status_unknown));
            if (owner != null) {
                // The tier is on unless su's status says OFF (or none was read yet).
                if (root == null || root == SuStatus.OFF) {
                    UiKit.button(c, context.getString(R.string.tier_enable_root), new ActionTask(0, owner, Owner.class,
                            "enableRoot", "enableRoot()V", 0, (byte) 22), true, UiKit.FILLED);
                } else {
                    UiKit.button(c, context.getString(R.string.tier_disable_root), new ActionTask(0, owner, Owner.class,
                            "disableRoot", "disableRoot()V", 0, (byte) 26), true, UiKit.OUTLINED);
                }
            }
        });
        composer.endGroup();
    }

    public static void c(Object apps, boolean showLabels, Action refresh, ComposeScope composer, int changed) {
        composer.startGroup(1869413267);
        Context context = (Context) composer.consume(ComposeView.LocalContext);
        UiKit.column(composer, null, 8.0F, null, (UiKit.Content) c -> {
            for (String row : rows(apps, showLabels, context)) {
                UiKit.text(c, row);
            }
            UiKit.button(c, context.getString(R.string.tier_refresh), refresh, true, UiKit.TONAL);
        });
        composer.endGroup();
    }

    public static void f(Object result, Action action, ComposeScope composer, int changed) {
        composer.startGroup(-1595421708);
        Context context = (Context) composer.consume(ComposeView.LocalContext);
        UiKit.column(composer, null, 8.0F, null, (UiKit.Content) c -> {
            title(c, context.getString(R.string.tier_root));
            for (String row : rows(result, true, context)) {
                UiKit.text(c, row);
            }
            UiKit.button(c, context.getString(R.string.tier_enable_root), action, true, UiKit.FILLED);
        });
        composer.endGroup();
    }

    private static void title(r80 c, String text) {
        UiKit.text(c, text, UiKit.type(c).titleMedium, Colors.UNSPECIFIED, null, 0);
    }

    /** A route's status as the state holds it (a StatusResult), or the status itself. */
    private static Object status(Object held) {
        return held instanceof StatusResult ? ((StatusResult) held).status : held;
    }

    private static String shizukuText(Context context, ShizukuStatus status) {
        switch (status.state) {
            case NOT_INSTALLED: return context.getString(R.string.tier_shizuku_not_installed);
            case NOT_RUNNING: return context.getString(R.string.tier_shizuku_not_running);
            case OUTDATED: return context.getString(R.string.tier_shizuku_outdated);
            case DENIED: return context.getString(R.string.tier_shizuku_denied);
            case ALLOWED: return context.getString(R.string.tier_shizuku_allowed);
            default: return context.getString(R.string.tier_shizuku_connected);
        }
    }

    private static String rootText(Context context, SuStatus status) {
        switch (status) {
            case OFF: return context.getString(R.string.tier_root_off);
            case ON: return context.getString(R.string.tier_root_on);
            case GRANTED: return context.getString(R.string.tier_root_granted);
            case DENIED: return context.getString(R.string.root_not_granted);
            default: return context.getString(R.string.tier_root_no_su);
        }
    }

    /**
     * A read result as rows: a success's value item by item (an app by its label, or by its package name when
     * labels are off), the unsupported and failed kinds with their reason, and none yet as the status-unknown text.
     */
    private static List<String> rows(Object result, boolean showLabels, Context context) {
        List<String> rows = new ArrayList<>();
        if (result instanceof CheckSuccess) {
            Object value = ((CheckSuccess) result).value;
            if (value instanceof Collection) {
                for (Object item : (Collection) value) {
                    rows.add(item instanceof AppRef
                            ? (showLabels ? ((AppRef) item).label : ((AppRef) item).packageName) : String.valueOf(item));
                }
            } else {
                rows.add(value instanceof SuStatus ? rootText(context, (SuStatus) value) : String.valueOf(value));
            }
        } else if (result instanceof CheckError) {
            rows.add("not available: " + ((CheckError) result).reason);
        } else if (result instanceof CheckFailure) {
            rows.add("could not be read: " + ((CheckFailure) result).reason);
        } else {
            rows.add(context.getString(R.string.tier_status_unknown));
        }
        return rows;
    }
}
