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
    private static FlowConfig config;
    private static final Map<String, DatabaseDefinition> databases = new HashMap<>();

    /**
     * Binds the databases to this application; those opened for another one are let go.
     */
    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application != FlowManager.context) {
            databases.clear();
            config = null;
        }
        FlowManager.context = application;
    }

    public static synchronized Context getContext() {
        return context;
    }

    /**
     * Takes the open helpers of the config; databases already open keep theirs.
     */
    public static synchronized void init(FlowConfig config) {
        init(config.context);
        FlowManager.config = config;
    }

    /**
     * An open database by its name.
     */
    public static synchronized DatabaseDefinition getDatabase(String name) {
        // A database is found by name only once it is open or its class is in the config, unlike
        // DBFlow, which knows every database from init on.
        if (!databases.containsKey(name) && config != null) {
            for (Class<?> databaseClass : config.databaseConfigs.keySet()) {
                if (databaseClass.getAnnotation(Database.class).name().equals(name)) {
                    return getDatabase(databaseClass);
                }
            }
        }
        DatabaseDefinition definition = databases.get(name);
        if (definition == null) {
            // Here and for a class without @Table, DBFlow throws InvalidDBConfiguration where this
            // stub throws IllegalArgumentException.
            throw new IllegalArgumentException("No database " + name);
        }
        return definition;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        Database database = databaseClass.getAnnotation(Database.class);
        if (database == null) {
            throw new IllegalArgumentException(databaseClass + " is not a @Database");
        }
        return getDatabase(database.name(), database.version(), config == null ? null : config.databaseConfigs.get(databaseClass));
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        Table annotation = table.getAnnotation(Table.class);
        if (annotation == null) {
            throw new IllegalArgumentException(table + " is not a @Table");
        }
        return getDatabase(annotation.database());
    }

    private static DatabaseDefinition getDatabase(String name, int version, DatabaseConfig databaseConfig) {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        DatabaseDefinition definition = databases.get(name);
        if (definition == null) {
            definition = new DatabaseDefinition(context, name, version, databaseConfig);
            databases.put(name, definition);
        }
        return definition;
    }
}
