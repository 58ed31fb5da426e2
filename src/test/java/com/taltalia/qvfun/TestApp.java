package com.taltalia.qvfun;

import com.taltalia.qvfun.publico.App;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.DeviceList;

import com.taltalia.publico.common.SDKVariates;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.storage.QvStorageStandIn;
import com.taltalia.qvweb.userauth.QvCloudStandIn;
import com.taltalia.qvweb.userauth.QvLocationManager;

import org.koin.core.context.GlobalContext;

/**
 * The app, for tests. Robolectric makes a new application for every test but keeps the classes
 * loaded, so what a process would start with is put back first: no Koin, no activities counted,
 * no cached login mode or saved login, no FileProvider paths of an earlier test's folders, no SDK
 * context or service types, and stand-ins that read their data files again.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        reset(App.class, "activityCount", 0);
        reset(AppVariates.class, "authMode", null);
        reset(AppInfo.class, "instance", null);
        reset(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        reset(SDKVariates.class, "applicationContext", null);
        reset(QvStandInRegistry.class, "loadedPath", null);
        reset(QvCloudStandIn.class, "store", null);
        QvStorageStandIn.reset();
        empty(QvLocationManager.getInstance(), "serviceTypes");
        empty(QvLocationManager.getInstance(), "addresses");
        AppVariates.isLoginSuccess = false;
        DeviceList.mList.clear();
        DeviceList.mWaitAcceptShareList.clear();
        super.onCreate();
    }

    private static void empty(Object owner, String field) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(field);
            f.setAccessible(true);
            Object value = f.get(owner);
            if (value instanceof java.util.Map) {
                ((java.util.Map<?, ?>) value).clear();
            } else {
                ((java.util.Collection<?>) value).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reset(Class<?> type, String field, Object value) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
