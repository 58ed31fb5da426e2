package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Replacement of DBFlow's OpenHelper (not served here): opens a database.
 */
public interface OpenHelper {

    SQLiteDatabase getWritableDatabase();

    boolean isDatabaseIntegrityOk();
}
