package com.taltalia.qvfun.publico.entity;

/**
 * One channel of a device, as played in preview and playback: its device, its number (from 1)
 * and name, whether its audio opens by itself and whether playback shows it at the video's own
 * aspect ratio.
 */
public class Channel {
    private final Device device;
    private final int channelNum;
    private final String name;
    private boolean openTrack;
    private boolean playbackRationSize;

    Channel(Device device, int channelNum) {
        this.device = device;
        this.channelNum = channelNum;
        this.name = "CH" + channelNum;
    }

    public Device getDevice() {
        return device;
    }

    /**
     * The uid (cid) of the channel's device.
     */
    public String getUid() {
        return device.getCid();
    }

    public int getChannelNum() {
        return channelNum;
    }

    public String getName() {
        return name;
    }

    /**
     * True when the channel's audio opens by itself when it plays.
     */
    public boolean isOpenTrack() {
        return openTrack;
    }

    /**
     * True when playback keeps the video's aspect ratio (window mode 1).
     */
    public boolean isPlaybackRationSize() {
        return playbackRationSize;
    }

    public void setPlaybackRationSize(boolean playbackRationSize) {
        this.playbackRationSize = playbackRationSize;
    }

    @Override
    public String toString() {
        return "Channel{uid='" + getUid() + "', channelNum=" + channelNum + ", name='" + name
                + "', openTrack=" + openTrack + ", playbackRationSize=" + playbackRationSize + "}";
    }
}
