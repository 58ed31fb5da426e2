package com.taltalia.publico.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of alarm messages from the server, with the paging position and the counters of the
 * whole message list.
 */
public class QvAlarmMsg {
    /**
     * Id to ask the next page from; "0" asks the first page.
     */
    private String maxId;
    private int totalCnt;
    private int unreadCnt;
    private List<QvAlarmMsgItem> list = new ArrayList<>();

    public String getMaxId() {
        return maxId;
    }

    public void setMaxId(String maxId) {
        this.maxId = maxId;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public int getUnreadCnt() {
        return unreadCnt;
    }

    public void setUnreadCnt(int unreadCnt) {
        this.unreadCnt = unreadCnt;
    }

    public List<QvAlarmMsgItem> getList() {
        return list;
    }

    public void setList(List<QvAlarmMsgItem> list) {
        this.list = list;
    }
}
