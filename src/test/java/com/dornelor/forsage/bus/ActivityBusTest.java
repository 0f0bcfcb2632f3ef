package com.dornelor.forsage.bus;

import android.app.Activity;

import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.internal.di.modules.ActivityModule_ProvideBusFactory;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import dagger.internal.ScopedProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import javax.inject.Provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * An activity @Produces its screen's data and its fragment, registering later, still gets it; the
 * bus is the activity component's own.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBusTest {

    public static class Host {
        @Produce
        public ProfileEvent profileEvent() {
            return new ProfileEvent("0501234567", "token");
        }
    }

    public static class Screen {
        ProfileEvent received;

        @Subscribe
        public void getProfileData(ProfileEvent event) {
            received = event;
        }
    }

    private Provider<Bus> busOf(Activity activity) {
        // as DaggerActivityComponent wires it
        return ScopedProvider.create(ActivityModule_ProvideBusFactory.create(new ActivityModule(activity)));
    }

    @Test
    public void producedEventReachesLaterSubscriberOnlyOnTheSameActivityBus() {
        Provider<Bus> bus = busOf(Robolectric.buildActivity(Activity.class).get());
        Provider<Bus> otherBus = busOf(Robolectric.buildActivity(Activity.class).get());
        assertSame(bus.get(), bus.get());

        bus.get().register(new Host());
        Screen screen = new Screen();
        Screen other = new Screen();
        bus.get().register(screen);
        otherBus.get().register(other);

        assertEquals("0501234567", screen.received.getPhone());
        assertEquals("token", screen.received.getAccess_token());
        assertNull(other.received);
    }
}
