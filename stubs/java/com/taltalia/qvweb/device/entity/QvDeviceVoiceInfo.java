package com.taltalia.qvweb.device.entity;

/**
 * Stand-in for the device library's voice-prompt entity. Only its nested File type, one voice
 * file on the device, is named by callers.
 */
public class QvDeviceVoiceInfo {

    /** One voice file on the device. Callers only pass it on. */
    public static class File {
    }
}
