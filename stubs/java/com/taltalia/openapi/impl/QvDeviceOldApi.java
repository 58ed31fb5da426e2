package com.taltalia.openapi.impl;

/**
 * Stand-in for the device API of HS devices without a CGI interface, which talk over the old
 * stream protocol: the same stand-in devices as QvDeviceApi.
 */
public class QvDeviceOldApi extends QvDeviceApi {
    private static final QvDeviceOldApi instance = new QvDeviceOldApi();

    public static QvDeviceOldApi getInstance() {
        return instance;
    }
}
