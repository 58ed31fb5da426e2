package com.taltalia.qvfun.publico.entity.subDevices;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sub devices attached to one device, as the cloud lists them: its channels, locks and
 * telephone devices. The row holds the device uid; the sub devices are rows of SubDevice with the
 * same uid, saved with it.
 */
@Table(database = AppDatabase.class)
public class DeviceAttachmentInfo extends BaseModel {
    private static final Gson GSON = new Gson();

    @PrimaryKey
    String uid = "";

    private List<SubDevice> subDeviceList;
    private List<SubChannel> channelList;

    DeviceAttachmentInfo() {
    }

    /**
     * The attachment info of one device from the cloud's answer: the device uid the answer names,
     * and one sub device for each of its entries.
     */
    public DeviceAttachmentInfo(QvDeviceAttachmentInfo info) {
        JsonElement answer = GSON.toJsonTree(info);
        JsonElement id = answer.isJsonObject() ? answer.getAsJsonObject().get("uid") : null;
        uid = id != null && id.isJsonPrimitive() ? id.getAsString() : "";
        List<SubDevice> list = new ArrayList<>();
        if (info.getChannelList() != null) {
            for (QvDeviceAttachmentInfo.SubDevice entry : info.getChannelList()) {
                JsonElement tree = GSON.toJsonTree(entry);
                list.add(new SubDevice(uid, tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject()));
            }
        }
        subDeviceList = list;
    }

    /**
     * Every sub device, read from the database the first time for a saved info.
     */
    public List<SubDevice> getAllSubDeviceList() {
        if (subDeviceList == null) {
            subDeviceList = SQLite.select().from(SubDevice.class).where("uid = ?", uid).queryList();
        }
        return subDeviceList;
    }

    /**
     * The sub devices that are not channels (locks, telephone devices, ...).
     */
    public List<SubDevice> getSubDeviceList() {
        List<SubDevice> list = new ArrayList<>();
        for (SubDevice subDevice : getAllSubDeviceList()) {
            if (subDevice.getType() != SubDevice.TYPE_CHANNEL) {
                list.add(subDevice);
            }
        }
        return list;
    }

    /**
     * The channels, in the order the cloud listed them.
     */
    public List<SubChannel> getChannelList() {
        if (channelList == null) {
            List<SubChannel> list = new ArrayList<>();
            for (SubDevice subDevice : getAllSubDeviceList()) {
                if (subDevice.getType() == SubDevice.TYPE_CHANNEL) {
                    list.add(new SubChannel(subDevice));
                }
            }
            channelList = Collections.unmodifiableList(list);
        }
        return channelList;
    }

    /**
     * The channel with this number, or null.
     */
    public SubChannel getChannel(int channelNum) {
        for (SubChannel channel : getChannelList()) {
            if (channel.getId() == channelNum) {
                return channel;
            }
        }
        return null;
    }

    /**
     * True when an enabled telephone device is attached.
     */
    public boolean isHaveTelephoneDevice() {
        for (SubDevice subDevice : getAllSubDeviceList()) {
            if (subDevice.getType() == SubDevice.TYPE_TELEPHONE && subDevice.isEnable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the info and replaces the device's saved sub devices with these.
     */
    @Override
    public boolean save() {
        List<SubDevice> list = getAllSubDeviceList();
        boolean saved = super.save();
        SQLite.delete(SubDevice.class).where("uid = ?", uid).execute();
        for (SubDevice subDevice : list) {
            subDevice.uid = uid;
            subDevice.save();
        }
        return saved;
    }

    /**
     * Deletes the info with its sub devices.
     */
    @Override
    public boolean delete() {
        SQLite.delete(SubDevice.class).where("uid = ?", uid).execute();
        return super.delete();
    }
}
