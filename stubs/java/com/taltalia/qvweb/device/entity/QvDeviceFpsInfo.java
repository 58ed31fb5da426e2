package com.taltalia.qvweb.device.entity;

import java.util.List;

/**
 * Stand-in for the device library's frame-rate request entity: the frame rate to set on each
 * listed channel.
 */
public class QvDeviceFpsInfo {
    private List<Channel> channelList;

    public QvDeviceFpsInfo() {
    }

    public void setChannelList(List<Channel> channelList) {
        this.channelList = channelList;
    }

    /** One channel entry: the channel (-1 for all), the stream type and the frame rate. */
    public static class Channel {
        private int channel;
        private int streamType;
        private int fps;

        public Channel(int channel, int streamType, int fps) {
            this.channel = channel;
            this.streamType = streamType;
            this.fps = fps;
        }
    }
}
