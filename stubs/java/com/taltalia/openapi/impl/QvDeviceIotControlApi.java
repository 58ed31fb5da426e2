package com.taltalia.openapi.impl;

/**
 * Stand-in for the device API of IoT-controlled devices: the same stand-in devices as
 * QvDeviceApi.
 */
public class QvDeviceIotControlApi extends QvDeviceApi {
    private static final QvDeviceIotControlApi instance = new QvDeviceIotControlApi();

    public static QvDeviceIotControlApi getInstance() {
        return instance;
    }
}
