/*
 * Looks up a binding class for each field of R.layout by name and calls its static three-argument
 * inflate. Every failure is collected, so one run reports all broken bindings. The number of
 * bindings found is pinned. A binding whose class no longer matches its layout's name drops out of
 * the count and fails the test instead of being skipped quietly.
 */
package com.taltalia.qvfun.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every binding class from its real layout: bind() throws when a view it looks up is
 * missing, and the casts throw when a view or the root has the wrong type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    @Test
    public void everyBindingInflatesFromItsLayout() throws Exception {
        // The theme wrapper lets the theme attributes used in the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // With attachToRoot false below, the parent only supplies layout params; no view is added
        // to it.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            // activity_loading -> ActivityLoadingBinding; library layouts have no binding.
            StringBuilder name = new StringBuilder("com.taltalia.qvfun.databinding.");
            // Each underscore-separated word gets its first letter upper-cased, so device_add_lan
            // becomes DeviceAddLan and then DeviceAddLanBinding.
            for (String word : layout.getName().split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                continue;
            }
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            count++;
            try {
                // Reflection wraps whatever inflate throws in an InvocationTargetException. Its
                // cause, the real error, is recorded and the loop goes on.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(190, count);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
