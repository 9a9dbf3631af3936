/*
 * Handles an activity result for the main activity according to kind. For kind 0, a chosen Uri
 * starts an export of the pending report on the view model's scope. For any other kind, a Boolean
 * grant result either marks the permission as granted or shows a message, and the view model is
 * refreshed either way.
 */
package unnamed;

import android.net.Uri;

import io.github.torrenex.droynis.DroynisActivity;

public final class ActivityResultHandler implements h2 {

    public final byte kind;
    public final DroynisActivity activity;

    public ActivityResultHandler(DroynisActivity main, byte kind) {
        this.kind = kind;
        this.activity = main;
    }

    @Override
    public final void a(Object result) {
        byte kind = this.kind;
        DroynisActivity main = this.activity;
        switch (kind) {
            case 0:
                Uri uri = (Uri) result;
                String exportId = main.savedReportExportId;
                // The pending export id is cleared before the null check, so each id serves at
                // most one result, including a cancelled one.
                main.savedReportExportId = null;
                if (uri != null && exportId != null) {
                    NotificationViewModel viewModel = main.getViewModel();
                    oo viewModelScope = n52.o(viewModel);
                    yx dispatcher = v00.a;
                    of.G(viewModelScope, qx.g, new ExportCoroutine(viewModel, uri, exportId, null), 2);
                }
                break;
            default:
                boolean granted = (Boolean) result;
                int flag = DroynisActivity.STABLE;
                if (granted) {
                    main.getViewModel().setPermissionGranted(true);
                } else {
                    main.getViewModel().showMessage(2131362198);
                }
                main.getViewModel().refresh();
                break;
        }
    }
}
