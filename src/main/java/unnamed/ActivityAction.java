/*
 * Runs one of seven activity-level commands, chosen by the action byte, on the DroynisActivity
 * held as the bound receiver, and returns the shared VoidResult. Modes 0 and 1 start a scan. Modes
 * 2 and 3 export a Markdown report and either share it through a chooser or copy it to the
 * clipboard, showing a failure message when the export is null. Mode 4 opens the app's settings,
 * and mode 5 opens notification settings with a fallback to app settings. Any other value updates
 * the view model's state flow and launches a NotificationScheduler job.
 */
package unnamed;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import io.github.torrenex.droynis.DroynisActivity;
import io.github.torrenex.droynis.R;

public final class ActivityAction extends BoundCallable implements Action {
    public final byte action;

    /**
     * action selects the branch in invoke; the other arguments go to BoundCallable, whose receiver
     * field every branch casts to DroynisActivity.
     */
    public ActivityAction(int requestCode, Object caller, Class resultClass, String methodName, String methodDesc, int paramCount, byte action) {
        super(requestCode, caller, resultClass, methodName, methodDesc, paramCount);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        DroynisActivity activity;
        // Both export branches request the Markdown format.
        ReportFormat reportFormat = ReportFormat.MARKDOWN;
        EmptyItems permissions = EmptyItems.INSTANCE;
        VoidResult result = VoidResult.instance;
        switch (action) {
            case 0:
                activity = (DroynisActivity) super.receiver;
                activity.startScan();
                return result;
            case 1:
                activity = (DroynisActivity) super.receiver;
                activity.startScan();
                return result;
            case 2: {
                activity = (DroynisActivity) super.receiver;
                // A null report is treated as failure, so the user sees snapshot_failed and
                // nothing is shared.
                String snapshot = activity.getViewModel().exportReport(reportFormat);
                if (snapshot == null) {
                    activity.getViewModel().showMessage(R.string.snapshot_failed);
                } else {
                    // ACTION_SEND with a plain-text body and a subject; wrapping it in a chooser
                    // lets the user pick the receiving app each time.
                    Intent shareIntent = new Intent("android.intent.action.SEND")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.snapshot_subject))
                        .putExtra("android.intent.extra.TEXT", snapshot);
                    Intent chooser = Intent.createChooser(shareIntent, activity.getString(R.string.share_snapshot));
                    activity.startActivity(chooser);
                }
                return result;
            }
            case 3: {
                activity = (DroynisActivity) super.receiver;
                String snapshot = activity.getViewModel().exportReport(reportFormat);
                if (snapshot == null) {
                    activity.getViewModel().showMessage(R.string.snapshot_failed);
                } else {
                    // The subject string doubles as the clipboard label.
                    String label = activity.getString(R.string.snapshot_subject);
                    DroynisActivity.copyToClipboard(activity, label, snapshot, R.string.snapshot_copied, 8);
                }
                return result;
            }
            case 4: {
                activity = (DroynisActivity) super.receiver;
                String packageName = activity.getPackageName();
                activity.openAppSettings(packageName, permissions);
                return result;
            }
            case 5: {
                activity = (DroynisActivity) super.receiver;
                String notificationAction = "android.settings.APP_NOTIFICATION_SETTINGS";
                // Targets this app's own notification settings page by passing its package name as
                // the app-package extra.
                Intent settingsIntent = new Intent(notificationAction)
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                try {
                    activity.startActivity(settingsIntent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    String pkgName = activity.getPackageName();
                    activity.openAppSettings(pkgName, permissions);
                }
                return result;
            }
            default: {
                activity = (DroynisActivity) super.receiver;
                NotificationViewModel vm = activity.getViewModel();
                MutableFlowState stateFlow = vm.state;
                // Nothing happens while the current state's loading flag is set.
                if (!((ResultContext) stateFlow.getValue()).loading) {
                    // Compare-and-set loop: reread the value, build a new state from it with
                    // ResultContext.copy, and retry if another writer replaced the value between
                    // the read and the write, so no concurrent update is lost.
                    while (true) {
                        Object currentValue = stateFlow.getValue();
                        ResultContext currentState = (ResultContext) currentValue;
                        ResultContext newState = ResultContext.copy(currentState, false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, false, null, null, null, null, false, false, false, null, null, true, false, false, 1006632959);
                        boolean success = stateFlow.compareAndSet(currentValue, newState);
                        // The job is launched only after the swap succeeds, and break ends the
                        // loop, so at most one launch happens per invoke.
                        if (success) {
                            Application app = vm.application;
                            Scope scope = Scopes.scopeOf(vm);
                            // Read only for its class initialization
                            DispatcherProvider dispatcher = DispatcherRegistry.DEFAULT;
                            // The NotificationScheduler gets the application and the view model
                            // and runs on IoDispatcher within the view model's scope.
                            BorderDrawer.launch(scope, IoDispatcher.INSTANCE, new NotificationScheduler(app, vm, null, (byte) 1), 2);
                            break;
                        }
                    }
                }
                return result;
            }
        }
    }
}
