package com.taltalia.qvweb.device.entity;

import java.util.List;

/**
 * Stand-in for the device library's smart-switch rename request entity: the rename entries, each
 * for one room.
 */
public class QvDeviceModifySmartSwitchName {
    private List<Rename> renameList;

    public QvDeviceModifySmartSwitchName() {
    }

    public List<Rename> getRenameList() {
        return renameList;
    }

    /** One rename entry: the room number of the switches it renames. */
    public static class Rename {
        private int roomNumber;

        public Rename() {
        }

        public int getRoomNumber() {
            return roomNumber;
        }
    }
}
