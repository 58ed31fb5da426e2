package com.taltalia.qvweb.userauth;

import com.taltalia.qvweb.storage.QvStorageStandIn;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Stand-in for the web library's region service: the region group that requests go to, the
 * service types asked for in it, and their addresses. The only services it can point at are the
 * stand-ins: types 5 (cloud storage API) and 6 (its order pages) are the storage stand-in
 * server, wherever it runs. A type that was not asked for, or that has no stand-in, is not found
 * in the region (-10022).
 */
public class QvLocationManager {
    private static final QvLocationManager instance = new QvLocationManager();
    private int currentRegionId = 1;
    private final Set<Integer> serviceTypes = new LinkedHashSet<>();
    private final Map<Integer, String> addresses = new HashMap<>();

    public static QvLocationManager getInstance() {
        return instance;
    }

    public int getCurrentRegionId() {
        return currentRegionId;
    }

    public void switchToTargetGroup(String regionId) {
        currentRegionId = Integer.parseInt(regionId);
    }

    public synchronized void addQueryServiceType(int type) {
        serviceTypes.add(type);
    }

    /**
     * The address of the service, ending with "/": the one found before, else a new search.
     */
    public Observable<String> getCurrentService(int type) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                String address = addresses.get(type);
                if (address == null) {
                    address = search(type);
                    addresses.put(type, address);
                }
                return address;
            }
        });
    }

    /**
     * The address found for the service type, null when none was; the sign-in service (type 0)
     * is the stand-in in the app's own process, so its host is this machine.
     */
    public synchronized String getCurrentUrl(int type) {
        return type == 0 ? "http://127.0.0.1:0/" : addresses.get(type);
    }

    /**
     * Forgets the address of the service, so the next request searches for it again.
     */
    public synchronized void researchCurrentService(int type) {
        addresses.remove(type);
    }

    private String search(int type) throws Exception {
        if (serviceTypes.contains(type) && (type == 5 || type == 6)) {
            return QvStorageStandIn.baseUrl();
        }
        throw new Exception(String.valueOf(-10022));
    }
}
