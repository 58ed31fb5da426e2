/*
 * Bridges DBFlow to Android's SQLiteOpenHelper. The file name and version come from the DBFlow
 * definition, and Android's create and upgrade events are handed to DBFlow's listener.
 */
package com.taltalia.qvfun.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

/**
 * Opens the app's database, QvFun: a plain SQLite database with no cipher.
 */
public class SQLCipherHelperImpl extends SQLiteOpenHelper implements OpenHelper {
    private final DatabaseHelperListener listener;

    public SQLCipherHelperImpl(DatabaseDefinition definition, DatabaseHelperListener listener) {
        // The null cursor factory means the default cursor is used. SQLiteOpenHelper opens the
        // file only on the first getWritableDatabase or getReadableDatabase call.
        super(FlowManager.getContext(), definition.getDatabaseFileName(), null, definition.getDatabaseVersion());
        this.listener = listener;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With a null listener, create and upgrade do nothing here.
        if (listener != null) {
            listener.onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (listener != null) {
            listener.onUpgrade(db, oldVersion, newVersion);
        }
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        // Opens the database for writing if it is not open yet, then runs SQLite's integrity check
        // on it.
        return getWritableDatabase().isDatabaseIntegrityOk();
    }
}
