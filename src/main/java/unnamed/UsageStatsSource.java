package unnamed;

import android.content.Context;

/** The hub's usage-stats reader over the application context; no file in the tree reads through it. */
public final class UsageStatsSource {
    public final Context context;

    public UsageStatsSource(Context context) {
        this.context = context;
    }
}
