package com.taltalia.cloud.storage.bean.request;

import java.util.List;

/**
 * Body of a delete: the account's resource ids of the clips to remove.
 */
public class QvCDeleteResRequest {
    private List<String> userResIds;

    public void setUserResIds(List<String> userResIds) {
        this.userResIds = userResIds;
    }
}
