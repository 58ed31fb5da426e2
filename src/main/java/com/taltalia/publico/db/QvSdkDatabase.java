/*
 * Declares the DBFlow database that holds the QvDeviceBean and QvRevertBean tables, named and
 * versioned by the two constants.
 */
package com.taltalia.publico.db;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The SDK's own database.
 */
@Database(name = QvSdkDatabase.NAME, version = QvSdkDatabase.VERSION)
public class QvSdkDatabase {
    public static final String NAME = "QvSdk";
    /**
     * DBFlow compares this number with the installed one to tell that the schema has changed.
     */
    public static final int VERSION = 1;
}
