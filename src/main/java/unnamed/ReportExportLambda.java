package unnamed;

import android.net.Uri;

import io.github.torrenex.droynis.DroynisActivity;

/**
 * The result callback of DroynisActivity's report launchers: the document the picker created (or
 * null when the user backed out) receives the report in the launcher's format.
 */
public final class ReportExportLambda implements h2 {
    public final DroynisActivity activity;
    public final ReportFormat format;

    public ReportExportLambda(DroynisActivity activity, ReportFormat format) {
        this.activity = activity;
        this.format = format;
    }

    @Override
    public void a(Object result) {
        if (result != null) {
            activity.getViewModel().writeReport((Uri) result, format);
        }
    }
}
