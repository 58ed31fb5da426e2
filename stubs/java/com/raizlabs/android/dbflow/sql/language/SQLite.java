package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of DBFlow's query builder (not served here): select and delete over one table, with
 * a where clause whose values are bound as arguments.
 */
public class SQLite {

    public static Select select() {
        return new Select();
    }

    public static <T> Where<T> delete(Class<T> table) {
        return new Where<>(table, null, new String[0]);
    }

    public static class Select {
        public <T> Where<T> from(Class<T> table) {
            return new Where<>(table, null, new String[0]);
        }
    }

    public static class Where<T> {
        private final Class<T> table;
        private final String clause;
        private final String[] args;

        Where(Class<T> table, String clause, String[] args) {
            this.table = table;
            this.clause = clause;
            this.args = args;
        }

        /**
         * @param clause a condition with ? in place of each value, such as "umid = ?"
         */
        public Where<T> where(String clause, Object... values) {
            // DBFlow's where takes SQLOperator conditions built from generated properties; this
            // stub takes a raw SQL clause with a value for each ?.
            String[] args = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                args[i] = values[i] instanceof Boolean ? ((Boolean) values[i] ? "1" : "0") : String.valueOf(values[i]);
            }
            return new Where<>(table, clause, args);
        }

        private SQLiteDatabase database() {
            return FlowManager.getDatabaseForTable(table).getWritableDatabase(table);
        }

        public List<T> queryList() {
            ModelAdapter<T> adapter = ModelAdapter.of(table);
            List<T> list = new ArrayList<>();
            try (Cursor cursor = database().query(adapter.getTableName(), null, clause, args, null, null, null)) {
                while (cursor.moveToNext()) {
                    list.add(adapter.fromCursor(cursor));
                }
            }
            return list;
        }

        public T querySingle() {
            List<T> list = queryList();
            return list.isEmpty() ? null : list.get(0);
        }

        /**
         * Deletes the rows that match; returns how many.
         */
        public int execute() {
            // This deletes the matching rows even on a Where made by select(), and returns their
            // count, where DBFlow's execute returns nothing.
            return database().delete(ModelAdapter.of(table).getTableName(), clause, args);
        }
    }
}
