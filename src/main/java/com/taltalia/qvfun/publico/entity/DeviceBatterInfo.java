package com.taltalia.qvfun.publico.entity;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.taltalia.qvfun.database.AppDatabase;

/**
 * The last battery report of a battery device (by its uid): charge level in percent, charge
 * status (1 charging), charge source (3 solar panel) and voltmeter temperature. It is available
 * once it is saved; a device that never reported has an unsaved, unavailable one.
 */
@Table(database = AppDatabase.class)
public class DeviceBatterInfo extends BaseModel {
    /**
     * Levels at or below this, while not charging, count as low power.
     */
    private static final int LOW_POWER_LEVEL = 20;
    private static final int CHARGE_STATUS_CHARGING = 1;

    @PrimaryKey(autoincrement = true)
    long id;
    @Column
    String uid;
    @Column
    int power;
    @Column
    int chargeStatus;
    @Column
    int chargeSource;
    @Column
    int voltmeterTemp;

    DeviceBatterInfo() {
    }

    DeviceBatterInfo(String uid) {
        this.uid = uid;
    }

    /**
     * True once the info is saved, so it holds a report.
     */
    public boolean isAvailable() {
        return id > 0;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public int getChargeSource() {
        return chargeSource;
    }

    public void setChargeSource(int chargeSource) {
        this.chargeSource = chargeSource;
    }

    public void setVoltmeterTemp(int voltmeterTemp) {
        this.voltmeterTemp = voltmeterTemp;
    }

    /**
     * True for a report of at most 20 percent while not charging.
     */
    public boolean isLowPower() {
        return isAvailable() && chargeStatus != CHARGE_STATUS_CHARGING && power <= LOW_POWER_LEVEL;
    }
}
