package unnamed;

import android.app.usage.StorageStatsManager;
import android.content.Context;

/**
 * The system services the storage checks read: the app's context (for StorageManager) and the
 * StorageStatsManager, null where the system offers none.
 */
public final class ServiceHolder {
    public final Object context;
    public final Object storageStats;

    public ServiceHolder(Context context) {
        this.context = context;
        this.storageStats = context.getSystemService(StorageStatsManager.class);
    }
}
