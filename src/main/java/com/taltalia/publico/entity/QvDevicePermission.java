package com.taltalia.publico.entity;

import java.util.HashSet;
import java.util.Set;

/**
 * What the owner of a shared device lets this account do with it. It is read from the device's
 * powers: the permission codes, separated by commas (semicolons, bars or spaces are taken too),
 * for example "1,3". Code "3" is record playback and download.
 */
public class QvDevicePermission {
    private final Set<String> codes = new HashSet<>();

    public QvDevicePermission(String powers) {
        if (powers != null) {
            for (String code : powers.split("[,;|\\s]+")) {
                if (!code.isEmpty()) {
                    codes.add(code);
                }
            }
        }
    }

    /**
     * True when the powers hold this code.
     */
    public boolean getPermission(String code) {
        return code != null && codes.contains(code.trim());
    }
}
