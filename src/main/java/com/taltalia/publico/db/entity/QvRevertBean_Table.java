/*
 * Wraps DBFlow statements over the QvRevertBean table. insert adds a row, query reads every row,
 * and the three delete methods remove the rows of one channel, of a whole device or of the entire
 * table.
 */
package com.taltalia.publico.db.entity;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * Reads and changes the pending reverts of QvRevertBean.
 */
public class QvRevertBean_Table {

    public static void insert(QvRevertBean bean) {
        bean.insert();
    }

    /**
     * Every pending revert, oldest first.
     */
    public static List<QvRevertBean> query() {
        return SQLite.select().from(QvRevertBean.class).queryList();
    }

    public static void deleteChannel(String uid, int channel) {
        // Filters on uid and currentRecord only, so a row of either type matches whenever its
        // currentRecord equals the channel.
        SQLite.delete(QvRevertBean.class).where("uid = ? AND currentRecord = ?", uid, channel).execute();
    }

    public static void deleteToDevice(String uid) {
        // Removes every row with this uid, whatever its type or channel.
        SQLite.delete(QvRevertBean.class).where("uid = ?", uid).execute();
    }

    public static void clearTableData() {
        SQLite.delete(QvRevertBean.class).execute();
    }
}
