package com.taltalia.qvfun.publico.entity.subDevices;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;

/**
 * One sub device attached to a device (a row of its attachment info): the uid of the device, the
 * code that names it, its id in the cloud (for a channel, the channel number), its type (0 a
 * channel, 1 a lock, 2 a telephone device), its sub type (for a channel, 0 a camera and 1 a CCTV
 * input), whether it is shown, and the share permission codes it carries.
 */
@Table(database = AppDatabase.class)
public class SubDevice extends BaseModel {
    static final int TYPE_CHANNEL = 0;
    static final int TYPE_TELEPHONE = 2;

    private static final Gson GSON = new Gson();

    @PrimaryKey
    String uid = "";
    @PrimaryKey
    String code = "";
    @Column
    int id;
    @Column
    int type;
    @Column
    int subType;
    @Column
    boolean visibility;
    @Column
    String permission;

    SubDevice() {
    }

    /**
     * A sub device of the device with this uid, from the cloud's entry: its id, visibility and
     * permission, and its code, type and sub type where the entry has them. Without a code the id
     * names it.
     */
    SubDevice(String uid, JsonObject entry) {
        this.uid = uid != null ? uid : "";
        id = readInt(entry, "id", 0);
        type = readInt(entry, "type", TYPE_CHANNEL);
        subType = readInt(entry, "subType", 0);
        JsonElement shown = entry.get("visibility");
        visibility = shown != null && shown.isJsonPrimitive() && shown.getAsBoolean();
        JsonElement powers = entry.get("permission");
        permission = powers != null && powers.isJsonPrimitive() ? powers.getAsString() : null;
        JsonElement name = entry.get("code");
        code = name != null && name.isJsonPrimitive() ? name.getAsString() : String.valueOf(id);
    }

    private static int readInt(JsonObject entry, String key, int fallback) {
        JsonElement value = entry.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    /**
     * A sub device is enabled while it is shown.
     */
    public boolean isEnable() {
        return visibility;
    }

    public String getCode() {
        return code;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    /**
     * The SDK's form of this sub device, as the cloud takes it back (id, visibility, permission).
     */
    public QvDeviceAttachmentInfo.SubDevice toQvSubDevice() {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("visibility", visibility);
        if (permission != null) {
            entry.addProperty("permission", permission);
        }
        return GSON.fromJson(entry, QvDeviceAttachmentInfo.SubDevice.class);
    }
}
