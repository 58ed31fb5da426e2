package com.taltalia.qvweb.publico.entity;

/**
 * Stand-in for the web library's saved account: its name and the region group it lives in.
 */
public class QvAccountInfo {
    private int groupId;
    private String account;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
