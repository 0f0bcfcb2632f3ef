/*
 * Robolectric tests cover the app's start: the launcher intent, the onboarding screen on first
 * run, where each main-menu tile leads, how a push broadcast becomes one notification plus a badge
 * count, and how opening push history clears that badge. start() builds ActivityMain from the
 * package's launch intent after checking that the intent names it. push() broadcasts a receive
 * intent and idles the main looper so it is handled before the assertions. Tests other than j1
 * call skipIntro first, so the main menu stays open instead of moving to onboarding.
 */
package com.dornelor.forsage.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dornelor.forsage.R;
import com.dornelor.forsage.view.ui.activity.ActivityContacts;
import com.dornelor.forsage.view.ui.activity.ActivityDelivery;
import com.dornelor.forsage.view.ui.activity.ActivityFeed;
import com.dornelor.forsage.view.ui.activity.ActivityGallery;
import com.dornelor.forsage.view.ui.activity.ActivityLogin;
import com.dornelor.forsage.view.ui.activity.ActivityMain;
import com.dornelor.forsage.view.ui.activity.ActivityOnBoard;
import com.dornelor.forsage.view.ui.activity.ActivityProfile;
import com.dornelor.forsage.view.ui.activity.ActivityPush;
import com.dornelor.forsage.view.ui.activity.ActivityReservations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.dornelor.forsage.AppTestSupport.crm;
import static com.dornelor.forsage.AppTestSupport.next;
import static com.dornelor.forsage.AppTestSupport.skipIntro;
import static com.dornelor.forsage.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1–J4: the app's start, the main menu and pushes. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Shared by the helpers and tests: it resolves the launch intent, receives push broadcasts,
     * gives the notification service and holds the preferences read and written here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The launcher activity as the system starts it: the manifest's MAIN/LAUNCHER intent. */
    private ActivityController<ActivityMain> start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActivityMain.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the returned menu has
        // laid-out views ready for clicks.
        return Robolectric.buildActivity(ActivityMain.class, launch).setup();
    }

    private static String started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the last one; j2 relies on that to check the tiles in turn.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static TextView badge(Activity main) {
        return main.findViewById(R.id.badge_count);
    }

    private void push(String alert) {
        // The broadcast carries a JSON object with a single alert field in the com.parse.Data
        // extra.
        app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE")
                .putExtra("com.parse.Data", "{\"alert\":\"" + alert + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j1_introOnFirstRunOnly() {
        ActivityMain first = start().get();
        // On first run the launched menu finishes at once and starts onboarding; the start button
        // finishes onboarding and opens a menu that stays and starts nothing, and a second launch
        // stays open too, so the first run is remembered.
        assertTrue(first.isFinishing());
        Activity intro = next(first);
        assertTrue(intro instanceof ActivityOnBoard);
        intro.findViewById(R.id.tv_start).performClick();
        assertTrue(intro.isFinishing());
        Activity menu = next(intro);
        assertTrue(menu instanceof ActivityMain);
        assertFalse(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        ActivityMain again = start().get();
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void j2_eachTileOpensItsScreen() {
        skipIntro();
        ActivityController<ActivityMain> c = start();
        ActivityMain main = c.get();
        int[] tiles = {R.id.fll_feed, R.id.fll_get_bonus, R.id.fll_delivery, R.id.fll_gallery, R.id.fll_caledar,
                R.id.fll_contact, R.id.fll_push_history};
        Class<?>[] screens = {ActivityFeed.class, ActivityLogin.class, ActivityDelivery.class, ActivityGallery.class,
                ActivityReservations.class, ActivityContacts.class, ActivityPush.class};
        // Tiles and screens are paired by index, so each tile must open the screen at its own
        // position; with no token stored, the bonus tile opens login.
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), started(main));
        }
        // commit writes the token at once, so after the pause and resume the same bonus tile opens
        // the profile instead.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("token", "t0k3n").commit();
        c.pause().resume();
        main.findViewById(R.id.fll_get_bonus).performClick();
        assertEquals(ActivityProfile.class.getName(), started(main));
    }

    @Test
    public void j3_pushIsCountedNotifiedAndBadged() {
        skipIntro();
        ActivityMain main = start().get();
        // Two pushes leave one posted notification holding the latest text, and its tap intent
        // opens the main menu, while the push preference counts both and the badge reads 2.
        assertFalse(badge(main).isShown());
        push("Happy hours from 17:00");
        push("Party on Saturday");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Party on Saturday", shadowOf(posted.get(0)).getContentText().toString());
        assertEquals(ActivityMain.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(2, app.getSharedPreferences("push", Context.MODE_PRIVATE).getInt("push", 0));
        assertTrue(badge(main).isShown());
        assertEquals("2", badge(main).getText().toString());
    }

    @Test
    public void j4_historyListsPushesAndClearsBadge() {
        crm("ensureStarted");
        skipIntro();
        ActivityController<ActivityMain> c = start();
        ActivityMain main = c.get();
        push("Party on Saturday");
        assertEquals("1", badge(main).getText().toString());
        main.findViewById(R.id.fll_push_history).performClick();
        Activity history = next(main);
        RecyclerView list = history.findViewById(R.id.push_list);
        // Three rows are expected though only one push was sent here, so the list holds more than
        // this test's push; one expected row is matched by its message and date joined with a
        // space.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.push_message)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.push_date)).getText());
        }
        assertTrue(shown.toString(), shown.contains("Новое меню уже в приложении. 2016-01-12"));
        // After history has been opened, resuming the menu must hide the badge.
        c.pause().resume();
        assertFalse(badge(main).isShown());
    }
}
