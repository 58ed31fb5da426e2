/*
 * Keeps one cached set of alarm messages in mQvAlarmMsg and maps the message-list contract onto
 * the SDK calls. getMessageList fills that cache page by page and numbers date sections. The
 * delete and read methods call the SDK and then edit the same cached object. Every
 * OnGetMessageListener callback receives that shared instance. Record lookups go straight to the
 * device SDK, or for cloud clips they first resolve a resource id from the item's URL.
 */
package com.taltalia.qvfun.main.model;

import android.text.TextUtils;

import com.velvelix.mvpart.mvp.BaseModel;
import com.taltalia.cloud.openapi.QvCloudStorageSDK;
import com.taltalia.cloud.storage.QvCSHelper;
import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.entity.QvAlarmMsg;
import com.taltalia.publico.entity.QvAlarmMsgItem;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvfun.main.MsgFilter;
import com.taltalia.qvfun.main.contract.MainMessageListContract;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.sdk.AlarmHelper;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvDataUtil;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvweb.Alarm.bean.request.AlarmSetRecordStateReqContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainMessageListModel extends BaseModel implements MainMessageListContract.Model {

    /**
     * Shared by all methods: callbacks change it in place and pass the same object to listeners,
     * so anyone holding it sees later edits.
     */
    private QvAlarmMsg mQvAlarmMsg = new QvAlarmMsg();

    @Override
    public void deleteAllMessage(MsgFilter msgFilter, MainMessageListContract.OnGetMessageListener listener) {
        // Deletes on the server by the filter's device, event and date. The local list is emptied
        // only when the code is 0, but the listener is called in both cases.
        QvOpenSDK.getInstance().deleteAllAlarmRecord(msgFilter.getFilteredDevId(),
                msgFilter.getFilteredEvent(), msgFilter.getFilteredDate(), mRet -> {
                    if (mRet == 0) {
                        mQvAlarmMsg.getList().clear();
                    } else {
                        LogUtil.i("delete all msg fail");
                    }
                    listener.onReceive(mQvAlarmMsg);
                });
    }

    @Override
    public void deleteMessage(String msgId, final MainMessageListContract.OnGetMessageListener listener) {
        // Removes only the first matching item from the local cache, and no SDK request is made
        // here. When the list is null the listener is not called.
        List<QvAlarmMsgItem> msgList = mQvAlarmMsg.getList();
        if (msgList != null) {
            for (int i = 0; i < msgList.size(); i++) {
                if (msgList.get(i).getId().equals(msgId)) {
                    msgList.remove(i);
                    break;
                }
            }
            listener.onReceive(mQvAlarmMsg);
        }
    }

    @Override
    public void deleteMessages(List<QvAlarmMsgItem> alarmItems, MainMessageListContract.OnGetMessageListener listener) {
        // Collects ids from indices 0 through 150, so at most 151 are sent. For example, 200
        // selected items send only the first 151 ids.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < alarmItems.size() ; i++) {
            if (i > 150) {
                break;
            }
            ids.add(alarmItems.get(i).getId());
        }

        // On success each sent id removes its first match from the cache, and items past the cap
        // stay listed. The listener gets the cache even when the call fails.
        QvOpenSDK.getInstance().deleteAlarmRecord(ids, mRet -> {
            if (mRet == 0) {
                List<QvAlarmMsgItem> msgList = mQvAlarmMsg.getList();
                if (msgList != null) {
                    for (int i = 0; i < ids.size(); i++) {
                        String id = ids.get(i);
                        for (int j = 0; j < msgList.size(); j++) {
                            if (msgList.get(j).getId().equals(id)) {
                                msgList.remove(j);
                                break;
                            }
                        }
                    }
                }
            } else {
                LogUtil.i("delete msg fail");
            }
            listener.onReceive(mQvAlarmMsg);
        });
    }

    @Override
    public void getMessageList(final String maxId, int position, MsgFilter msgFilter,
                               final LoadListener<QvAlarmMsg> listener) {
        // A nonzero result from the accept-task check goes to the listener as an error, and the
        // list request is skipped.
        AlarmHelper.getInstance().checkAcceptTask(ret -> {
            if (ret != 0) {
                listener.onResult(new QvResult<>(ret));
                return;
            }

            // Requests 15 items after maxId, filtered by device, event and date.
            QvOpenSDK.getInstance().getAlarmList(maxId, position, 15, msgFilter.getFilteredDevId(),
                    msgFilter.getFilteredEvent(), msgFilter.getFilteredDate(), mResult -> {
                        if (mResult.getCode() == 0) {
                            QvAlarmMsg alarmMsg = mResult.getResult();
                            mQvAlarmMsg.setMaxId(alarmMsg.getMaxId());
                            mQvAlarmMsg.setTotalCnt(alarmMsg.getTotalCnt());
                            mQvAlarmMsg.setUnreadCnt(alarmMsg.getUnreadCnt());

                            // maxId "0" marks the first page, so the cache is replaced. Any other
                            // value appends the page to what is cached. maxId must be non-null
                            // because equals is called on it.
                            if (maxId.equals("0")) {
                                mQvAlarmMsg.getList().clear();
                                mQvAlarmMsg.setList(alarmMsg.getList());
                            } else {
                                mQvAlarmMsg.getList().addAll(alarmMsg.getList());
                            }

                            // Sections are numbered by the part of each item's time before the
                            // first space. Numbering follows first appearance across the whole
                            // cached list, not just the new page: day parts A, A, B, A give
                            // sections 1, 1, 2, 1.
                            Map<String, Integer> sectionMap = new HashMap<>();
                            int section = 1;
                            for (QvAlarmMsgItem item : mQvAlarmMsg.getList()) {
                                String[] temp = item.getTime().split(" ");
                                if (!sectionMap.containsKey(temp[0])) {
                                    item.setSection(section);
                                    sectionMap.put(temp[0], section++);
                                } else {
                                    item.setSection(sectionMap.get(temp[0]));
                                }
                            }
                            listener.onResult(new QvResult<>(mQvAlarmMsg));
                        } else {
                            // A failure result is forwarded unchanged, and the cache keeps its
                            // previous contents.
                            listener.onResult(mResult);
                        }
                    });
        });
    }

    @Override
    public void queryAlarmRecord(Device device, QvSearchParam searchParam,
                                 final LoadListener<QvSearchMedia> listener) {
        LogUtil.i("getRecordList: " + searchParam.toString());
        QvDeviceSDK.getInstance().getAlarmRecord(device.getCid(), searchParam, listener);
    }

    @Override
    public void queryCloudRecord(Device device, QvAlarmMsgItem item, QvSearchParam searchParam,
                                 LoadListener<QvSearchMedia> loadListener) {
        // With no resource URL nothing is requested: an empty file list, tagged with the device
        // cid, is delivered at once.
        if (TextUtils.isEmpty(item.getResUrl())) {
            QvSearchMedia qvSearchMedia = new QvSearchMedia();
            qvSearchMedia.setUid(device.getCid());
            qvSearchMedia.setFileList(Collections.emptyList());
            loadListener.onResult(new QvResult<>(qvSearchMedia));
        } else {
            // Converts the URL to a cloud resource id and requests that single file under the
            // item's device id. A success result is tagged with the device's cid, and a failure
            // passes only the code on.
            QvCloudStorageSDK.getInstance().getFileResFormId(item.getDevId(),
                    Collections.singletonList(QvCSHelper.getInstance().getCloudResId(item.getResUrl())),
                    ret -> {
                if (ret.retSuccess()) {
                    QvSearchMedia qvSearchMedia = new QvSearchMedia();
                    qvSearchMedia.setUid(device.getCid());
                    qvSearchMedia.setFileList(ret.getResult());
                    loadListener.onResult(new QvResult<>(qvSearchMedia));
                } else {
                    loadListener.onResult(new QvResult<>(ret.getCode()));
                }
            });
        }
    }

    @Override
    public void readMessage(List<QvAlarmMsgItem> alarmItems, final MainMessageListContract.OnGetMessageListener listener) {
        // Splits items by what QvDataUtil.getNumValue reads from msgState at position 2. Value 0
        // goes to unreadList and any other value goes to readList.
        ArrayList<AlarmSetRecordStateReqContent.Record> unreadList = new ArrayList<>(alarmItems.size());
        ArrayList<AlarmSetRecordStateReqContent.Record> readList = new ArrayList<>(alarmItems.size());

        for (QvAlarmMsgItem item : alarmItems) {
            int msgState = QvDataUtil.getNumValue(item.getMsgState(), 2);
            if (msgState == 0) {
                unreadList.add(new AlarmSetRecordStateReqContent.Record(item.getDevId(), item.getAlarmId()));
            } else {
                readList.add(new AlarmSetRecordStateReqContent.Record(item.getDevId(), item.getAlarmId()));
            }
        }

        // State 1 is sent for unreadList first, even when that list is empty. State 11 for
        // readList follows only if the first call succeeds. With an empty readList every item is
        // set to 1 locally. Otherwise items change only after the second call succeeds, through
        // setNumValue at position 1. The listener fires on every path.
        QvOpenSDK.getInstance().setAlarmRecordState(1, unreadList, ret -> {
            if (ret == 0) {
                if (readList.size() <= 0) {
                    for (QvAlarmMsgItem item : alarmItems) {
                        item.setMsgState(1);
                    }
                    listener.onReceive(mQvAlarmMsg);
                    return;
                }
                QvOpenSDK.getInstance().setAlarmRecordState(11, readList, ret1 -> {
                    if (ret1 == 0) {
                        for (QvAlarmMsgItem item : alarmItems) {
                            item.setMsgState(QvDataUtil.setNumValue(item.getMsgState(), 1, 1));
                        }
                    }
                    listener.onReceive(mQvAlarmMsg);
                });
            } else {
                listener.onReceive(mQvAlarmMsg);
            }
        });
    }
}
