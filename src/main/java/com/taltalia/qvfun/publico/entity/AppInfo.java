package com.taltalia.qvfun.publico.entity;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.taltalia.qvfun.database.AppDatabase;

/**
 * The app's saved login: the account id the server gave, the user name and the password that the
 * app logs in with at start. It is one row of its table, read once per process.
 */
@Table(database = AppDatabase.class)
public class AppInfo extends BaseModel {
    /**
     * The key of the one row.
     */
    private static final int ROW_ID = 1;

    private static AppInfo instance;

    @PrimaryKey
    int id = ROW_ID;
    @Column
    String accountId;
    @Column
    String username;
    @Column
    String password;

    /**
     * The saved login, or an empty one when nothing is saved yet.
     */
    public static synchronized AppInfo getInstance() {
        if (instance == null) {
            AppInfo saved = SQLite.select().from(AppInfo.class).where("id = ?", ROW_ID).querySingle();
            instance = saved != null ? saved : new AppInfo();
        }
        return instance;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Sets the account id, user name and password of a successful login and saves them.
     */
    public void updateAppInfo(String accountId, String username, String password) {
        this.accountId = accountId;
        this.username = username;
        this.password = password;
        save();
    }

    /**
     * Forgets the saved password, so the next start does not log in by itself.
     */
    public void clearPassword() {
        password = "";
        save();
    }

    /**
     * Saves the row, inserting it when it is not saved yet.
     */
    @Override
    public boolean update() {
        return exists() ? super.update() : insert() > 0;
    }
}
