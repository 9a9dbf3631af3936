package io.github.torrenex.droynis.platform.root;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

/**
 * The error handler RootConfigReader opens LSPosed's module database with: it only reads that
 * database, so a corrupt one is left as it is (the default handler would delete it); the read then
 * fails and the inventory is reported as unknown.
 */
public final class ReadOnlyErrorHandler implements DatabaseErrorHandler {
    @Override
    public void onCorruption(SQLiteDatabase db) {
    }
}
