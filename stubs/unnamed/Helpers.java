package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Stand-in for androidx core's WindowCompat under a name the files use. */
public final class Helpers {
    private Helpers() {
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }


    /** App part: a read's evidence row (see ResultRows) as a DetailRow, under the name GooglePlayServicesCheck uses. */
    public static DetailRow readResultRow(CheckResult result, String label, xc0 format) {
        CheckItem row = ResultRows.row(result, label, format);
        return new DetailRow(row.label, row.value, row.source, row.note, row.sensitive, row.packageName, row.marker, 0);
    }

}
