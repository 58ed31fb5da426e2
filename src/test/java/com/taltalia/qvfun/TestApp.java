package com.taltalia.qvfun;

import com.taltalia.qvfun.publico.App;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.DeviceList;

import org.koin.core.context.GlobalContext;

/**
 * The app, for tests. Robolectric makes a new application for every test but keeps the classes
 * loaded, so what a process would start with is put back first: no Koin, no activities counted,
 * no cached login mode or saved login, no FileProvider paths of an earlier test's folders.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        reset(App.class, "activityCount", 0);
        reset(AppVariates.class, "authMode", null);
        reset(AppInfo.class, "instance", null);
        reset(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        AppVariates.isLoginSuccess = false;
        DeviceList.mList.clear();
        DeviceList.mWaitAcceptShareList.clear();
        super.onCreate();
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
