package com.taltalia.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltalia.publico.entity.QvAlarmMsg;
import com.taltalia.publico.entity.QvAlarmMsgItem;
import com.taltalia.qvweb.Alarm.bean.request.AlarmSetRecordStateReqContent;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the maker's alarm server client: the alarm messages of the sign-in stand-in's
 * store. A message there is JSON with id, devId, alarmId, event (the event type, such as "2"
 * for motion), time ("yyyy-MM-dd HH:mm:ss"), msgState, resUrl, source and chNum; the newest has
 * the highest id. Only the messages of the account's devices are seen.
 */
public class QvAlarmCore {
    private static final QvAlarmCore instance = new QvAlarmCore();
    private static final Gson gson = new Gson();

    public static QvAlarmCore getInstance() {
        return instance;
    }

    public Observable<Integer> alarmServerLogout() {
        return Observable.just(0);
    }

    private static boolean matches(JsonObject message, Set<String> devices, String devId, String event, String date) {
        String dev = message.get("devId").getAsString();
        return devices.contains(dev)
                && (devId == null || devId.isEmpty() || devId.equals(dev))
                && (event == null || event.isEmpty() || "-1".equals(event) || event.equals(message.get("event").getAsString()))
                && (date == null || date.isEmpty() || message.get("time").getAsString().startsWith(date));
    }

    private static long id(JsonObject message) {
        return Long.parseLong(message.get("id").getAsString());
    }

    /**
     * The next page, newest first: the messages older than maxId ("0" for the first page) that
     * pass the filters, at most count of them. maxId of the answer is the id of its last message.
     */
    public QvAlarmMsg getAlarmList(Set<String> devices, String maxId, int count, String devId, String event, String date) {
        synchronized (QvCloudStandIn.class) {
            long below = "0".equals(maxId) ? Long.MAX_VALUE : Long.parseLong(maxId);
            List<JsonObject> matching = new ArrayList<>();
            int unread = 0;
            for (JsonObject message : QvCloudStandIn.store().alarms) {
                if (matches(message, devices, devId, event, date)) {
                    matching.add(message);
                    if (message.get("msgState").getAsInt() == 0) {
                        unread++;
                    }
                }
            }
            matching.sort((a, b) -> Long.compare(id(b), id(a)));
            QvAlarmMsg msg = new QvAlarmMsg();
            msg.setTotalCnt(matching.size());
            msg.setUnreadCnt(unread);
            msg.setMaxId(maxId);
            for (JsonObject message : matching) {
                if (id(message) < below && msg.getList().size() < count) {
                    msg.getList().add(gson.fromJson(message, QvAlarmMsgItem.class));
                    msg.setMaxId(message.get("id").getAsString());
                }
            }
            return msg;
        }
    }

    /**
     * Deletes the messages with these ids; -10004 when none of them was there.
     */
    public int deleteAlarmRecord(Set<String> devices, List<String> ids) {
        synchronized (QvCloudStandIn.class) {
            boolean removed = QvCloudStandIn.store().alarms.removeIf(message ->
                    devices.contains(message.get("devId").getAsString()) && ids.contains(message.get("id").getAsString()));
            QvCloudStandIn.save();
            return removed ? 0 : -10004;
        }
    }

    public int deleteAllAlarmRecord(Set<String> devices, String devId, String event, String date) {
        synchronized (QvCloudStandIn.class) {
            Iterator<JsonObject> iterator = QvCloudStandIn.store().alarms.iterator();
            while (iterator.hasNext()) {
                if (matches(iterator.next(), devices, devId, event, date)) {
                    iterator.remove();
                }
            }
            QvCloudStandIn.save();
            return 0;
        }
    }

    /**
     * Sets the state of each listed message (1 read).
     */
    public int setAlarmRecordState(Set<String> devices, int state, List<AlarmSetRecordStateReqContent.Record> records) {
        synchronized (QvCloudStandIn.class) {
            for (JsonObject message : QvCloudStandIn.store().alarms) {
                for (AlarmSetRecordStateReqContent.Record record : records) {
                    if (devices.contains(record.getDevId()) && record.getDevId().equals(message.get("devId").getAsString())
                            && record.getAlarmId().equals(message.get("alarmId").getAsString())) {
                        message.addProperty("msgState", state);
                    }
                }
            }
            QvCloudStandIn.save();
            return 0;
        }
    }

    /**
     * Whether the device (or one channel of it) sends alarms, kept per device and channel.
     */
    public int setAlarmStatus(Set<String> devices, String uid, Integer channel, JsonElement status) {
        synchronized (QvCloudStandIn.class) {
            if (!devices.contains(uid)) {
                return -10006;
            }
            QvCloudStandIn.store().alarmStatus.add(uid + "/" + (channel == null ? "" : channel), status);
            QvCloudStandIn.save();
            return 0;
        }
    }
}
