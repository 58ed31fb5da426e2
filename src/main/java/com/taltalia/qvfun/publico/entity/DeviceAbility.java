package com.taltalia.qvfun.publico.entity;

import com.taltalia.publico.entity.QvDeviceAbility;

/**
 * What a device can do, read from its transparent base data (see the SDK's QvDeviceAbility for
 * the form of that data). Each feature is one ability number; a device without ability data
 * supports none of them.
 */
public class DeviceAbility {
    private static final int ABILITY_CALL = 1;
    private static final int ABILITY_UNLOCK = 2;
    private static final int ABILITY_MOTION = 3;
    private static final int ABILITY_PIR = 4;
    private static final int ABILITY_BATTER = 5;
    private static final int ABILITY_CRY_DETECTION = 6;
    private static final int ABILITY_HUMAN_DETECTION = 7;
    private static final int ABILITY_INDOOR_TALK = 8;
    private static final int ABILITY_TAMPER_ALARM = 9;
    private static final int ABILITY_ZONE_ALARM = 10;
    private static final int ABILITY_PLAYBACK = 11;
    private static final int ABILITY_RECORD = 12;
    private static final int ABILITY_CLOUD_STORAGE = 13;
    private static final int ABILITY_FISH_EYES = 14;
    // 15 is the SDK's extended time zone.
    private static final int ABILITY_NO_LOGIN_SHARE = 16;
    private static final int ABILITY_ATTACHMENT_INFO = 17;
    private static final int ABILITY_QR_CODE_UNLOCK = 18;

    private final QvDeviceAbility ability;

    /**
     * @param transparentBasedata the device's ability data; null or empty gives no abilities
     */
    public DeviceAbility(String transparentBasedata) {
        ability = new QvDeviceAbility(transparentBasedata);
    }

    /**
     * The device rings the app when a visitor calls (door stations).
     */
    public boolean isSupportCall() {
        return ability.getSupportStatus(ABILITY_CALL);
    }

    /**
     * The device opens a lock.
     */
    public boolean isSupportUnlock() {
        return ability.getSupportStatus(ABILITY_UNLOCK);
    }

    public boolean isSupportMotion() {
        return ability.getSupportStatus(ABILITY_MOTION);
    }

    public boolean isSupportPir() {
        return ability.getSupportStatus(ABILITY_PIR);
    }

    /**
     * The device runs on a battery and reports its charge.
     */
    public boolean isSupportBatter() {
        return ability.getSupportStatus(ABILITY_BATTER);
    }

    public boolean isSupportCryDetection() {
        return ability.getSupportStatus(ABILITY_CRY_DETECTION);
    }

    public boolean isSupportHumanDetection() {
        return ability.getSupportStatus(ABILITY_HUMAN_DETECTION);
    }

    /**
     * An indoor unit can call the app.
     */
    public boolean isSupportIndoorTalk() {
        return ability.getSupportStatus(ABILITY_INDOOR_TALK);
    }

    public boolean isSupportTamperAlarm() {
        return ability.getSupportStatus(ABILITY_TAMPER_ALARM);
    }

    public boolean isSupportZoneAlarm() {
        return ability.getSupportStatus(ABILITY_ZONE_ALARM);
    }

    /**
     * The device's recordings can be played back.
     */
    public boolean isSupportPlayback() {
        return ability.getSupportStatus(ABILITY_PLAYBACK);
    }

    /**
     * The device records video (searched as record type 1); without it only type 2 is searched.
     */
    public boolean isSupportRecord() {
        return ability.getSupportStatus(ABILITY_RECORD);
    }

    public boolean isSupportCloudStorage() {
        return ability.getSupportStatus(ABILITY_CLOUD_STORAGE);
    }

    public boolean isSupportFishEyes() {
        return ability.getSupportStatus(ABILITY_FISH_EYES);
    }

    /**
     * The device is shared without login and keeps an unlock password of its own.
     */
    public boolean isSupportNoLoginShare() {
        return ability.getSupportStatus(ABILITY_NO_LOGIN_SHARE);
    }

    /**
     * The cloud keeps the device's attachment info (its sub devices).
     */
    public boolean isSupportAttachmentInfo() {
        return ability.getSupportStatus(ABILITY_ATTACHMENT_INFO);
    }

    public boolean isSupportQrCodeUnlock() {
        return ability.getSupportStatus(ABILITY_QR_CODE_UNLOCK);
    }
}
