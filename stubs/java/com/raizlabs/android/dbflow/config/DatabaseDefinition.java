package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Replacement of DBFlow's DatabaseDefinition (not served here): one SQLite database, opened by the
 * helper its DatabaseConfig names or a plain one; the table of a model class is created the first
 * time the class is used.
 */
public class DatabaseDefinition {
    private final String name;
    private final int version;
    private final OpenHelper helper;
    private final Set<Class<?>> createdTables = new HashSet<>();

    DatabaseDefinition(Context context, String name, int version, DatabaseConfig config) {
        this.name = name;
        this.version = version;
        helper = config != null && config.openHelperCreator != null
                ? config.openHelperCreator.createHelper(this, null) : new PlainHelper(context, this);
    }

    public String getDatabaseName() {
        return name;
    }

    public String getDatabaseFileName() {
        return name + ".db";
    }

    public int getDatabaseVersion() {
        return version;
    }

    public boolean isDatabaseIntegrityOk() {
        return helper.isDatabaseIntegrityOk();
    }

    public synchronized SQLiteDatabase getWritableDatabase(Class<?> table) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (createdTables.add(table)) {
            db.execSQL(ModelAdapter.of(table).getCreationQuery());
        }
        return db;
    }

    /**
     * The open helper of a database that names none.
     */
    private static class PlainHelper extends SQLiteOpenHelper implements OpenHelper {
        PlainHelper(Context context, DatabaseDefinition definition) {
            super(context, definition.getDatabaseFileName(), null, definition.getDatabaseVersion());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        @Override
        public boolean isDatabaseIntegrityOk() {
            return getWritableDatabase().isDatabaseIntegrityOk();
        }
    }
}
