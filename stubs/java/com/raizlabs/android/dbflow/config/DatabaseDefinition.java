package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Replacement of DBFlow's DatabaseDefinition (not served here): one SQLite database; the table of
 * a model class is created the first time the class is used.
 */
public class DatabaseDefinition {
    private final SQLiteOpenHelper helper;
    private final Set<Class<?>> createdTables = new HashSet<>();

    DatabaseDefinition(Context context, String name, int version) {
        helper = new SQLiteOpenHelper(context, name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized SQLiteDatabase getWritableDatabase(Class<?> table) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (createdTables.add(table)) {
            db.execSQL(ModelAdapter.of(table).getCreationQuery());
        }
        return db;
    }
}
