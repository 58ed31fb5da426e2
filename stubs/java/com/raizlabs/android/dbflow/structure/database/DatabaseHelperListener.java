package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Replacement of DBFlow's DatabaseHelperListener (not served here): hears when a database is made
 * or opened.
 */
public interface DatabaseHelperListener {

    void onOpen(SQLiteDatabase database);

    void onCreate(SQLiteDatabase database);

    void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);
}
