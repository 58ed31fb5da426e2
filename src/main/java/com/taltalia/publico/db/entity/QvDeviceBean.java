package com.taltalia.publico.db.entity;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.taltalia.publico.db.QvSdkDatabase;

/**
 * A device added by its address, as saved: where it is and how to log in to it.
 */
@Table(database = QvSdkDatabase.class)
public class QvDeviceBean extends BaseModel {
    @PrimaryKey
    String umid;
    @Column
    String ip;
    @Column
    int port;
    @Column
    String username;
    @Column
    String password;
    @Column
    String authCode;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
