package com.raizlabs.android.dbflow.structure;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Replacement of DBFlow's BaseModel (not served here): a row that saves, updates and deletes
 * itself by its primary key.
 */
public class BaseModel {

    @SuppressWarnings("unchecked")
    private <T> ModelAdapter<T> adapter() {
        return (ModelAdapter<T>) ModelAdapter.of(getClass());
    }

    private SQLiteDatabase database() {
        return FlowManager.getDatabaseForTable(getClass()).getWritableDatabase(getClass());
    }

    /**
     * Inserts the row, or updates it when a row with the same key exists.
     */
    public boolean save() {
        return exists() ? update() : insert() > 0;
    }

    public long insert() {
        long id = database().insert(adapter().getTableName(), null, adapter().toContentValues(this));
        if (id > 0) {
            adapter().setAutoIncrementId(this, id);
        }
        return id;
    }

    public boolean update() {
        ModelAdapter<BaseModel> adapter = adapter();
        return database().update(adapter.getTableName(), adapter.toContentValues(this),
                adapter.getPrimaryKeyClause(), adapter.getPrimaryKeyArgs(this)) > 0;
    }

    public boolean delete() {
        ModelAdapter<BaseModel> adapter = adapter();
        return database().delete(adapter.getTableName(), adapter.getPrimaryKeyClause(), adapter.getPrimaryKeyArgs(this)) > 0;
    }

    public boolean exists() {
        ModelAdapter<BaseModel> adapter = adapter();
        return DatabaseUtils.queryNumEntries(database(), adapter.getTableName(),
                adapter.getPrimaryKeyClause(), adapter.getPrimaryKeyArgs(this)) > 0;
    }
}
