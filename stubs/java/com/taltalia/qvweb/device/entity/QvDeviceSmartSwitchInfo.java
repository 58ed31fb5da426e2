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

    public List<Room> getRoomList() {
        return roomList;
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
        private String name;
        private List<Switch> switchList;

        public Room() {
        }

        public int getRoomNumber() {
            return roomNumber;
        }

        public String getName() {
            return name;
        }

        public List<Switch> getSwitchList() {
            return switchList;
        }
    }

    /** One switch: its index in the room and its name. */
    public static class Switch {
        private int index;
        private String name;

        public Switch() {
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
