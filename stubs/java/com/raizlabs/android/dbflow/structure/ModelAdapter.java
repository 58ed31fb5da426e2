package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement of DBFlow's generated adapters (not served here): maps the @Column and @PrimaryKey
 * fields of a model class to a table by reflection. Columns are named like the fields.
 */
public class ModelAdapter<T> {
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    private final Class<T> table;
    private final String tableName;
    private final List<Field> columns = new ArrayList<>();
    private final List<Field> keys = new ArrayList<>();
    private Field autoIncrement;

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> of(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(table);
        if (adapter == null) {
            adapter = new ModelAdapter<>(table);
            adapters.put(table, adapter);
        }
        return adapter;
    }

    private ModelAdapter(Class<T> table) {
        this.table = table;
        Table annotation = table.getAnnotation(Table.class);
        tableName = annotation == null || annotation.name().isEmpty() ? table.getSimpleName() : annotation.name();
        for (Class<?> c = table; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                PrimaryKey key = field.getAnnotation(PrimaryKey.class);
                if (key == null && field.getAnnotation(Column.class) == null) {
                    continue;
                }
                field.setAccessible(true);
                columns.add(field);
                if (key != null) {
                    keys.add(field);
                    if (key.autoincrement()) {
                        autoIncrement = field;
                    }
                }
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    public String getCreationQuery() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(tableName).append("` (");
        for (int i = 0; i < columns.size(); i++) {
            Field field = columns.get(i);
            sql.append(i == 0 ? "" : ", ").append('`').append(field.getName()).append("` ").append(sqlType(field.getType()));
            if (field == autoIncrement) {
                sql.append(" PRIMARY KEY AUTOINCREMENT");
            }
        }
        if (autoIncrement == null && !keys.isEmpty()) {
            sql.append(", PRIMARY KEY(");
            for (int i = 0; i < keys.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append('`').append(keys.get(i).getName()).append('`');
            }
            sql.append(')');
        }
        return sql.append(')').toString();
    }

    /**
     * DBFlow stores other types, such as dates, through type converters; this stub has none, so a
     * field of any other type gets an INTEGER column, throws in put when written non-null, and is
     * left unset by fromCursor.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        if (type == byte[].class) return "BLOB";
        return "INTEGER";
    }

    /**
     * The columns to write; an autoincrement key is left out while it is unset, so the database
     * gives it.
     */
    public ContentValues toContentValues(T model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns) {
                Object value = field.get(model);
                if (field == autoIncrement && (value == null || ((Number) value).longValue() == 0)) {
                    continue;
                }
                put(values, field.getName(), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void put(ContentValues values, String name, Object value) {
        if (value == null) values.putNull(name);
        else if (value instanceof String) values.put(name, (String) value);
        else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
        else if (value instanceof Integer) values.put(name, (Integer) value);
        else if (value instanceof Long) values.put(name, (Long) value);
        else if (value instanceof Short) values.put(name, (Short) value);
        else if (value instanceof Double) values.put(name, (Double) value);
        else if (value instanceof Float) values.put(name, (Float) value);
        else if (value instanceof byte[]) values.put(name, (byte[]) value);
        else throw new IllegalArgumentException("No column type for " + value.getClass());
    }

    /**
     * "a = ? AND b = ?" over the primary key, with its values.
     */
    public String getPrimaryKeyClause() {
        StringBuilder clause = new StringBuilder();
        for (Field field : keys) {
            clause.append(clause.length() == 0 ? "" : " AND ").append('`').append(field.getName()).append("` = ?");
        }
        return clause.toString();
    }

    public String[] getPrimaryKeyArgs(T model) {
        String[] args = new String[keys.size()];
        try {
            for (int i = 0; i < keys.size(); i++) {
                Object value = keys.get(i).get(model);
                args[i] = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return args;
    }

    public void setAutoIncrementId(T model, long id) {
        if (autoIncrement == null) {
            return;
        }
        try {
            Class<?> type = autoIncrement.getType();
            autoIncrement.set(model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public T fromCursor(Cursor cursor) {
        try {
            java.lang.reflect.Constructor<T> constructor = table.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : columns) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) field.set(model, cursor.getString(index));
                else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
                else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
                else if (type == short.class || type == Short.class) field.set(model, cursor.getShort(index));
                else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(index) != 0);
                else if (type == double.class || type == Double.class) field.set(model, cursor.getDouble(index));
                else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(index));
                else if (type == byte[].class) field.set(model, cursor.getBlob(index));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
