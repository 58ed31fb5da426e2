package com.taltalia.qvfun.main.contract;

import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.entity.QvAlarmMsg;
import com.taltalia.publico.entity.QvAlarmMsgItem;
import com.taltalia.qvfun.main.MsgFilter;
import com.taltalia.qvfun.me.bean.Mode;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.push.getui.AlarmMessage;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import java.util.List;

/**
 * The alarm tab: the account's alarm messages by day, filtered by device, event type and date,
 * with an edit mode for deleting them, and the recording behind an alarm.
 */
public interface MainMessageListContract {

    /**
     * Hears the messages loaded so far after a change.
     */
    interface OnGetMessageListener {
        void onReceive(QvAlarmMsg msg);
    }

    interface View extends IView {
        /**
         * Shows or hides the hint that there are no messages.
         */
        void showHint(boolean isShow);

        void showMessageView(QvAlarmMsg msg);

        void stopRefresh();

        void changeMode(Mode mode);

        /**
         * The event type list was rebuilt: the filtered type is selected at index, or, when
         * notFound, it is no longer offered.
         */
        void refreshAlarmType(boolean notFound, int index);

        /**
         * Opens the found recording of an alarm.
         */
        void showQueryRecordSuccess(String uid, int channelNum, QvSearchMedia searchMedia);
    }

    interface Presenter extends IPresenter {
        void changeMode();

        void deleteAllMessage(MsgFilter msgFilter);

        void deleteMessage(String messageId);

        void deleteMessages(List<QvAlarmMsgItem> list);

        /**
         * Fills the list with "all events" and the event types of the filtered device, or of
         * all these devices.
         */
        void getAllDeviceAlarmType(List<AlarmMessage> arrayList, List<Device> devicesList);

        /**
         * The name of an event type from the full event table, or the type itself when unknown.
         */
        String getEventName(String event);

        void getMessageList(boolean isRefresh, MsgFilter messageFilter);

        /**
         * Marks the message at the position read and looks for its recording.
         */
        void queryAlarmRecord(int pos);
    }

    interface Model extends IModel {
        void deleteAllMessage(MsgFilter msgFilter, OnGetMessageListener listener);

        void deleteMessage(String msgId, OnGetMessageListener listener);

        void deleteMessages(List<QvAlarmMsgItem> alarmItems, OnGetMessageListener listener);

        void getMessageList(String maxId, int position, MsgFilter msgFilter, LoadListener<QvAlarmMsg> listener);

        void queryAlarmRecord(Device device, QvSearchParam searchParam, LoadListener<QvSearchMedia> listener);

        void queryCloudRecord(Device device, QvAlarmMsgItem item, QvSearchParam searchParam, LoadListener<QvSearchMedia> loadListener);

        void readMessage(List<QvAlarmMsgItem> alarmItems, OnGetMessageListener listener);
    }
}
