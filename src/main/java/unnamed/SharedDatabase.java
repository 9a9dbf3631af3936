package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * The single process-wide database instance, shared by reference count: the last
 * {@link #release} closes it, after which the next {@link #acquire} opens a fresh one.
 */
public final class SharedDatabase {
    public static RootAccessManager database;
    public static int refCount;
    public static final SharedDatabase INSTANCE = new SharedDatabase();
    public static final SyncLock mutex = new SyncLock();

    /** Returns the shared instance, opening it if needed, and counts the reference. */
    public final synchronized RootAccessManager acquire(Context context) {
        // The count rises even on the call that opens the instance.
        refCount++;
        RootAccessManager database = SharedDatabase.database;
        if (database == null) {
            // The application context is kept, so the shared instance doesn't hold on to the
            // caller's context.
            database = new RootAccessManager(Objects.requireNonNull(context.getApplicationContext()));
            SharedDatabase.database = database;
        }
        return database;
    }

    /** Drops a reference to the shared instance and closes it with the last one. */
    public final synchronized void release(RootAccessManager db) {
        // An instance other than the current one is ignored, and the count never drops below zero.
        if (db == database) {
            int count = refCount;
            if (count != 0) {
                count--;
                refCount = count;
                if (count == 0) {
                    // Cleared before closing, so the next acquire opens a new instance.
                    database = null;
                    db.close();
                }
            }
        }
    }
}
