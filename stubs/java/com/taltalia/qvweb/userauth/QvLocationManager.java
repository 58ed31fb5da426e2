package com.taltalia.qvweb.userauth;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the web library's region service: the region group that requests go to, and the
 * service types asked for in it.
 */
public class QvLocationManager {
    private static final QvLocationManager instance = new QvLocationManager();
    private String currentRegionId = "1";
    private final Set<Integer> serviceTypes = new LinkedHashSet<>();

    public static QvLocationManager getInstance() {
        return instance;
    }

    public String getCurrentRegionId() {
        return currentRegionId;
    }

    public void switchToTargetGroup(String regionId) {
        currentRegionId = regionId;
    }

    public void addQueryServiceType(int type) {
        serviceTypes.add(type);
    }
}
