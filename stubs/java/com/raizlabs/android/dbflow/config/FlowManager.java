package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement of DBFlow's FlowManager (not served here): keeps one open database per database
 * class, created on first use.
 */
public class FlowManager {
    private static Context context;
    private static final Map<String, DatabaseDefinition> databases = new HashMap<>();

    public static synchronized void init(Context context) {
        FlowManager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        Database database = databaseClass.getAnnotation(Database.class);
        if (database == null) {
            throw new IllegalArgumentException(databaseClass + " is not a @Database");
        }
        return getDatabase(database.name(), database.version());
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        Table annotation = table.getAnnotation(Table.class);
        if (annotation == null) {
            throw new IllegalArgumentException(table + " is not a @Table");
        }
        return getDatabase(annotation.database());
    }

    private static DatabaseDefinition getDatabase(String name, int version) {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        DatabaseDefinition definition = databases.get(name);
        if (definition == null) {
            definition = new DatabaseDefinition(context, name, version);
            databases.put(name, definition);
        }
        return definition;
    }
}
