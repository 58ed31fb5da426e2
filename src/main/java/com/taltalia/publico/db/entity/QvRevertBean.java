/*
 * Holds one row per pending alarm-status revert in the SDK database. QvRevertBean_Table inserts
 * these rows, lists them, and deletes them by device uid, by uid and channel, or all at once.
 */
package com.taltalia.publico.db.entity;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.taltalia.publico.db.QvSdkDatabase;

/**
 * One pending revert of a device's alarm status: type 1 for the whole device, type 0 for the
 * channel in currentRecord.
 */
@Table(database = QvSdkDatabase.class)
public class QvRevertBean extends BaseModel {
    /**
     * A null id on insert lets the database assign the next number.
     */
    @PrimaryKey(autoincrement = true)
    Long id;
    @Column
    int type;
    @Column
    String uid;
    @Column
    int state;
    @Column
    int currentRecord;
    @Column
    String accountId;

    /**
     * A no-argument constructor that DBFlow uses to build rows when it reads them back.
     */
    QvRevertBean() {
    }

    public QvRevertBean(Long id, int type, String uid, int state, int currentRecord, String accountId) {
        this.id = id;
        this.type = type;
        this.uid = uid;
        this.state = state;
        this.currentRecord = currentRecord;
        this.accountId = accountId;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getCurrentRecord() {
        return currentRecord;
    }
}
