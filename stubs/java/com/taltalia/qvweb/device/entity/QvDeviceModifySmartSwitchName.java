package com.taltalia.qvweb.device.entity;

import java.util.List;

/**
 * Stand-in for the device library's smart-switch rename request entity: the rename entries, each
 * the new name of one switch, by room and index.
 */
public class QvDeviceModifySmartSwitchName {
    private List<Rename> renameList;

    public QvDeviceModifySmartSwitchName() {
    }

    public QvDeviceModifySmartSwitchName(List<Rename> renameList) {
        this.renameList = renameList;
    }

    public List<Rename> getRenameList() {
        return renameList;
    }

    /** One rename entry: the room number, the switch index and the new name. */
    public static class Rename {
        private int roomNumber;
        private int index;
        private String name;

        public Rename() {
        }

        public Rename(int roomNumber, int index, String name) {
            this.roomNumber = roomNumber;
            this.index = index;
            this.name = name;
        }

        public int getRoomNumber() {
            return roomNumber;
        }
    }
}
