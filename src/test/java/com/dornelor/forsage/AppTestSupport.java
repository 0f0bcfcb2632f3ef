package com.dornelor.forsage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user would: the CRM stand-in, activities started from the intents the app builds. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Calls a static method of crm.CrmServer, started once per JVM in the system class loader. */
    public static Object crm(String method, Object... args) {
        try {
            Class<?> c = ClassLoader.getSystemClassLoader().loadClass("crm.CrmServer");
            c.getMethod("ensureStarted").invoke(null);
            for (Method m : c.getMethods()) {
                if (m.getName().equals(method)) return m.invoke(null, args);
            }
            throw new NoSuchMethodException(method);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The introduction has been seen: ActivityMain stays on the main menu. */
    public static void skipIntro() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dornelor.manhattan", Context.MODE_PRIVATE)
                .edit().putBoolean("firstrun", false).commit();
    }

    /** No network, as BaseFragment.isOnline sees it (Robolectric restores it for the next test). */
    public static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Destroys the fragment's view and makes it again, as on a return from the back stack. */
    public static void recreateView(Fragment f) {
        FragmentManager fm = f.getFragmentManager();
        fm.beginTransaction().detach(f).commitNow();
        fm.beginTransaction().attach(f).commitNow();
    }

    /** A pull-to-refresh gesture on the list below `root` ends in the layout's OnRefreshListener. */
    public static void pull(View root) throws Exception {
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipe_refresh_layout);
        swipe.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Runs the main looper until the condition holds (network replies arrive on io threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that `from` asked for last. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return launch(intent);
    }
}
