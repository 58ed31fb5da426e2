package com.taltalia.qvweb.device.entity;

import java.util.List;

/**
 * Stand-in for the device library's smart-switch entity: the rooms of a device, each with its
 * numbered switches and their names.
 */
public class QvDeviceSmartSwitchInfo {
    private List<Room> roomList;

    public QvDeviceSmartSwitchInfo() {
    }

    /** The switch with the given index in the given room, or null when there is none. */
    public Switch getSwitch(int roomNumber, int index) {
        if (roomList == null) {
            return null;
        }
        for (Room room : roomList) {
            if (room.roomNumber == roomNumber && room.switchList != null) {
                for (Switch item : room.switchList) {
                    if (item.index == index) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /** One room: its number and its switches. */
    public static class Room {
        private int roomNumber;
        private List<Switch> switchList;

        public Room() {
        }
    }

    /** One switch: its index in the room and its name. */
    public static class Switch {
        private int index;
        private String name;

        public Switch() {
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
