package com.taltalia.qvfun.publico.entity;

import java.io.File;

/**
 * One PTZ preset position of a channel, as listed, added, set and deleted on the preview screen:
 * the device's id and name of it, the picture taken when it was saved, and whether it is picked
 * for deletion.
 */
public class PTZPresetBean {
    private String id;
    private String name;
    private File photo;
    private boolean isSelect;

    public PTZPresetBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public File getPhoto() {
        return photo;
    }

    public void setPhoto(File photo) {
        this.photo = photo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
