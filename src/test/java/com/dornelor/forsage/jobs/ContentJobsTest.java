/*
 * User journeys through the content screens: news, promotions, the promotions calendar, the photo
 * gallery, videos, contacts, feedback and the developer screen, each opened from a main-menu tile
 * against the CRM server. Each test starts with the server running, the introduction skipped, and
 * the news and promotion tables empty. tile, next and open move from screen to screen through the
 * intents the app builds. fragment, list and rows find a ViewPager page's fragment by type and
 * count its adapter's items. stored reads a saved row's sort date from Realm to check what the app
 * wrote. Network replies arrive on io threads, so each check that depends on one is wrapped in
 * waitFor.
 */
package com.dornelor.forsage.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dornelor.data.model.albums.realm.RealmAlbum;
import com.dornelor.data.model.media.video.realm.RealmVideoPoster;
import com.dornelor.data.model.news.realm.RealmNews;
import com.dornelor.data.model.shares.realm.RealmShare;
import com.dornelor.forsage.R;
import com.dornelor.forsage.view.ui.activity.ActivityConnect;
import com.dornelor.forsage.view.ui.activity.ActivityFeed;
import com.dornelor.forsage.view.ui.activity.ActivityFeedDetails;
import com.dornelor.forsage.view.ui.activity.ActivityMain;
import com.dornelor.forsage.view.ui.activity.ActivityMap;
import com.dornelor.forsage.view.ui.activity.ActivitySharesDetails;
import com.dornelor.forsage.view.ui.fragment.FragmentAlbum;
import com.dornelor.forsage.view.ui.fragment.FragmentNews;
import com.dornelor.forsage.view.ui.fragment.FragmentShares;
import com.dornelor.forsage.view.ui.fragment.FragmentVideo;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import io.realm.Realm;
import io.realm.RealmObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import static com.dornelor.forsage.AppTestSupport.crm;
import static com.dornelor.forsage.AppTestSupport.launch;
import static com.dornelor.forsage.AppTestSupport.offline;
import static com.dornelor.forsage.AppTestSupport.pull;
import static com.dornelor.forsage.AppTestSupport.recreateView;
import static com.dornelor.forsage.AppTestSupport.next;
import static com.dornelor.forsage.AppTestSupport.skipIntro;
import static com.dornelor.forsage.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13–J15, J19–J23: news, promotions, calendar, gallery, videos, contacts, feedback, developer. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    /**
     * The Robolectric application, used to build intents and to read string resources and the
     * content resolver.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        crm("ensureStarted");
        skipIntro();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Only news and promotions are cleared: the offline and empty-store tests and j15's first
        // step depend on those two tables alone.
        realm.clear(RealmNews.class);
        realm.clear(RealmShare.class);
        realm.commitTransaction();
    }

    /** Main menu → a tile → the screen it opens. */
    private Activity tile(int id) {
        // next builds whatever the tile's click asked for, so each test gets the real target
        // activity with the app's own intent.
        ActivityMain main = launch(new Intent(app, ActivityMain.class));
        main.findViewById(id).performClick();
        return next(main);
    }

    private static <F extends Fragment> F fragment(Activity a, Class<F> type) {
        // ViewPager pages have no container id, so the fragment is found by its type; the
        // AssertionError names the type that was missing.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.list);
    }

    private static int rows(Fragment f) {
        // -1 while there is no adapter yet, so a wait for zero rows cannot pass before the list
        // has been set up.
        return list(f).getAdapter() == null ? -1 : list(f).getAdapter().getItemCount();
    }

    /** Taps the shown row whose title is `title`. */
    private static void click(RecyclerView list, String title) {
        // Only rows that are laid out are searched, so the wait is for at least one row to exist.
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static Activity open(Activity from, RecyclerView list, String title) {
        click(list, title);
        return next(from);
    }

    private static Object field(Object o, Class<?> type, String name) throws Exception {
        // Reflection reads private fields that the app and the calendar library expose no getter
        // for.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static Intent started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertTrue("nothing was started", i != null);
        return i;
    }

    /** Whether a TextView under `v` shows exactly `text`. */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The date a stored row sorts by, or null while it isn't stored. */
    private static Date stored(Class<? extends RealmObject> type, String id) {
        // The row is looked up by "id"; a missing row gives null, so a waitFor on it keeps polling
        // until the sync has saved it.
        Object row = Realm.getDefaultInstance().where(type).equalTo("id", id).findFirst();
        try {
            return row == null ? null : (Date) field(row, type, "dSort");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Date at(String time) {
        // The ParsePosition form returns null on bad input instead of throwing; the pattern is
        // read in the default time zone.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm").parse(time, new ParsePosition(0));
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    @Test
    public void j13_newsListRefreshOfflineAndDetail() throws Exception {
        Activity feed = tile(R.id.fll_feed);
        FragmentNews news = fragment(feed, FragmentNews.class);
        // Six news items must reach the adapter and the store, and item "1" must be stored with
        // its publication time as the sort date.
        waitFor(() -> rows(news) == 6);
        waitFor(() -> Realm.getDefaultInstance().where(RealmNews.class).findAll().size() == 6);
        waitFor(() -> at("05.01.2016 12:00").equals(stored(RealmNews.class, "1")));

        // The app asks for all news at once; a refresh clears the list and loads it again through
        // the adapter's append path (addListToAdapter), the list's only "more" path.
        pull(news.getView());
        assertEquals(0, rows(news));
        waitFor(() -> rows(news) == 6);
        SwipeRefreshLayout swipe = news.getView().findViewById(R.id.swipe_refresh_layout);
        // The refresh counts as finished only once the indicator is off, so the detail step below
        // does not run during a refresh.
        waitFor(() -> !swipe.isRefreshing());

        Activity detail = open(feed, list(news), "Весенние скидки");
        assertTrue(detail instanceof ActivityFeedDetails);
        waitFor(() -> "Весенние скидки".equals(detail.getTitle().toString()));
        // News detail loads its HTML through loadDataWithBaseURL, while promotion detail uses
        // loadData, so each test reads the matching shadow record.
        String page = shadowOf((WebView) detail.findViewById(R.id.webWiew)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Скидки на коктейли весь март."));

        // Offline, the same six news rows and the detail by title must come from the store filled
        // above.
        offline();
        Activity offline = tile(R.id.fll_feed);
        FragmentNews stored = fragment(offline, FragmentNews.class);
        waitFor(() -> rows(stored) == 6);
        assertEquals("Весенние скидки", open(offline, list(stored), "Весенние скидки").getTitle().toString());
    }

    @Test
    public void j14_promotionsRefreshDetailAndCalendarInsert() throws Exception {
        Activity feed = tile(R.id.fll_feed);
        ((ViewPager) feed.findViewById(R.id.pager)).setCurrentItem(1);
        // Page 1 of the feed pager holds the promotions; selecting it makes sure that fragment
        // exists before the lookup.
        FragmentShares shares = fragment(feed, FragmentShares.class);
        waitFor(() -> rows(shares) == 4);

        pull(shares.getView());
        waitFor(() -> rows(shares) == 4);

        Activity detail = open(feed, list(shares), "Вторая пицца в подарок");
        assertTrue(detail instanceof ActivitySharesDetails);
        waitFor(() -> "Вторая пицца в подарок".equals(detail.getTitle().toString()));
        String page = shadowOf((WebView) detail.findViewById(R.id.webWiew)).getLastLoadData().data;
        assertTrue(page, page.contains("При заказе двух пицц вторая бесплатно."));
        // The calendar action must start an insert into the calendar's events, with the
        // promotion's title and its start time.
        shadowOf(detail).clickMenuItem(R.id.action_calendar);
        Intent insert = started(detail);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Вторая пицца в подарок", insert.getStringExtra(CalendarContract.Events.TITLE));
        // The expected begin time is parsed in the default time zone, the same way the app's time
        // text is expected to be read.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy HH:mm").parse("25.03.2016 12:00").getTime(),
                insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    @Test
    public void j15_calendarDaysPickOneOpen() throws Exception {
        // A day's event opens its detail by title; while the store hasn't that promotion yet, the
        // calendar action has nothing to add.
        Activity early = launch(new Intent(app, ActivitySharesDetails.class).putExtra("title", "Диджей из столицы"));
        // setUp emptied the promotion table, so the detail opened by title has nothing to add and
        // starts no activity.
        shadowOf(early).clickMenuItem(R.id.action_calendar);
        assertEquals(null, shadowOf(early).getNextStartedActivity());

        Activity calendar = tile(R.id.fll_caledar);
        CompactCalendarView view = calendar.findViewById(R.id.compactcalendar_view);
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        // Each of the four start days must carry exactly one event; the lambda reads the loop's
        // own start string.
        for (String start : new String[]{"04.03.2016", "11.03.2016", "19.03.2016", "25.03.2016"}) {
            waitFor(() -> view.getEvents(format.parse(start, new ParsePosition(0))).size() == 1);
        }
        Date day = format.parse("19.03.2016");
        // All four promotions must be in the store before a day's event is opened, since the
        // detail finds its promotion there.
        waitFor(() -> Realm.getDefaultInstance().where(RealmShare.class).findAll().size() == 4);

        // The calendar is moved to the tapped day before the day listener is called directly.
        view.setCurrentDate(day);
        // A tap on a day ends in the calendar's listener, which the fragment set.
        Object controller = field(view, CompactCalendarView.class, "compactCalendarController");
        CompactCalendarView.CompactCalendarViewListener days =
                (CompactCalendarView.CompactCalendarViewListener) field(controller, controller.getClass(), "listener");
        days.onDayClick(day);

        RecyclerView events = calendar.findViewById(R.id.event_list);
        waitFor(() -> events.getChildCount() == 1);
        TextView title = events.getChildAt(0).findViewById(R.id.event_title);
        assertEquals("Диджей из столицы", title.getText().toString());
        // Tapping the event row opens that promotion's detail, which waits for its title.
        events.getChildAt(0).findViewById(R.id.ll_event).performClick();
        Activity detail = next(calendar);
        waitFor(() -> "Диджей из столицы".equals(detail.getTitle().toString()));

        // A day without events empties the list.
        days.onDayClick(format.parse("20.03.2016"));
        // An empty day clears the event list instead of keeping the last day's events.
        waitFor(() -> events.getChildCount() == 0);
    }

    @Test
    public void j19_albumsPhotosSwipeAndShare() {
        Activity gallery = tile(R.id.fll_gallery);
        FragmentAlbum albums = fragment(gallery, FragmentAlbum.class);
        // Two albums, and album "1" is stored with its sort date.
        waitFor(() -> rows(albums) == 2);
        waitFor(() -> at("02.01.2016 12:00").equals(stored(RealmAlbum.class, "1")));
        Activity grid = open(gallery, list(albums), "Новый год");
        GridView photos = grid.findViewById(R.id.grid_view);
        waitFor(() -> photos.getChildCount() == 3);
        // Tapping the second photo (index 1) opens the pager at index 1, and the title shows
        // position + 1 of the count: 2 of 3, then 3 of 3 after the move.
        photos.getChildAt(1).performClick();

        Activity full = next(grid);
        ViewPager pager = full.findViewById(R.id.vp_gallery);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 из 3", full.getTitle().toString());
        pager.setCurrentItem(2);
        assertEquals("3 из 3", full.getTitle().toString());

        // The phone's media store keeps the shared picture (Robolectric has none of its own).
        Uri picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // The bytes the app writes to the picture's URI are captured here; setting the next insert
        // id to 1 makes the inserted URI equal to picture.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(app.getContentResolver()).registerOutputStream(picture, jpeg);
        shadowOf(full).clickMenuItem(R.id.action_share);
        // Sharing saves the picture before it starts the chooser, so the test waits for the
        // request.
        waitFor(() -> shadowOf(full).peekNextStartedActivity() != null);
        Intent chooser = started(full);
        // The chooser wraps the real send intent in EXTRA_INTENT, which must carry a JPEG type and
        // the inserted picture's URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(jpeg.size() > 0);

        // The media store takes no second picture: the share fails and its loading dialog goes away.
        shadowOf(full).clickMenuItem(R.id.action_share);
        // Only the dialog's closing is checked, as the sign that the failed share was handled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j20_videosListOpenOne() {
        Activity gallery = tile(R.id.fll_gallery);
        ((ViewPager) gallery.findViewById(R.id.pager)).setCurrentItem(1);
        FragmentVideo videos = fragment(gallery, FragmentVideo.class);
        // Three videos reach the adapter, and video "2" is stored with its sort date.
        waitFor(() -> rows(videos) == 3);
        waitFor(() -> at("02.01.2016 12:00").equals(stored(RealmVideoPoster.class, "2")));
        click(list(videos), "Живой концерт");
        // Tapping a video starts a view intent for its file URL and opens no activity of the app.
        Intent play = started(gallery);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("http://media.example/video/3.mp4", play.getDataString());
    }

    /** Offline with nothing stored, news and promotions are empty: leaving the app and coming back. */
    @Test
    public void j13_j14_emptyListsSurviveAResume() {
        offline();
        ActivityMain main = launch(new Intent(app, ActivityMain.class));
        main.findViewById(R.id.fll_feed).performClick();
        // The controller is kept, instead of just the activity, so the feed can be paused and
        // resumed.
        ActivityController<ActivityFeed> feed = Robolectric.buildActivity(ActivityFeed.class, started(main)).setup();
        ((ViewPager) feed.get().findViewById(R.id.pager)).setCurrentItem(1);
        FragmentNews news = fragment(feed.get(), FragmentNews.class);
        FragmentShares shares = fragment(feed.get(), FragmentShares.class);
        // With nothing stored and no network, both lists must have an adapter with zero rows, not
        // -1.
        waitFor(() -> rows(news) == 0 && rows(shares) == 0);
        feed.pause().resume();
        waitFor(() -> rows(news) == 0 && rows(shares) == 0);
    }

    /** News, promotions, albums and videos show again when their view is made anew. */
    @Test
    public void j13_j14_j19_j20_listsShowAgainAfterTheirViewIsRecreated() {
        Activity feed = tile(R.id.fll_feed);
        ((ViewPager) feed.findViewById(R.id.pager)).setCurrentItem(1);
        Activity gallery = tile(R.id.fll_gallery);
        ((ViewPager) gallery.findViewById(R.id.pager)).setCurrentItem(1);
        Fragment[] lists = {fragment(feed, FragmentNews.class), fragment(feed, FragmentShares.class),
                fragment(gallery, FragmentAlbum.class), fragment(gallery, FragmentVideo.class)};
        // Row counts paired by index with lists: news, promotions, albums and videos.
        int[] counts = {6, 4, 2, 3};
        for (int i = 0; i < lists.length; i++) {
            Fragment f = lists[i];
            // f and n are copied into effectively final locals so the waitFor lambdas can capture
            // them.
            int n = counts[i];
            waitFor(() -> rows(f) == n);
            recreateView(f);
            // The same count must return after the view is made again, from whichever source the
            // fragment uses.
            waitFor(() -> rows(f) == n);
        }
    }

    @Test
    public void j21_contactsLinksAndMap() {
        Activity contacts = tile(R.id.fll_contact);
        for (int data : new int[]{R.string.venue_name, R.string.venue_phone, R.string.venue_address}) {
            // The venue's name, phone and address string resources must be visible somewhere in
            // the contacts screen.
            assertTrue(shows(contacts.getWindow().getDecorView(), app.getString(data)));
        }
        contacts.findViewById(R.id.fll_phone).performClick();
        Intent dial = started(contacts);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone button dials the phone string resource with a tel: scheme.
        assertEquals("tel:" + app.getString(R.string.venue_phone), dial.getDataString());
        int[] links = {R.id.fll_site, R.id.fll_insta, R.id.fll_fb, R.id.fll_vk};
        int[] urls = {R.string.venue_site, R.string.venue_instagram, R.string.venue_facebook, R.string.venue_vk};
        // links and urls are paired by index: each button must open its matching URL resource.
        for (int i = 0; i < links.length; i++) {
            contacts.findViewById(links[i]).performClick();
            Intent view = started(contacts);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(app.getString(urls[i]), view.getDataString());
        }
        contacts.findViewById(R.id.fll_map).performClick();
        Activity map = next(contacts);
        assertTrue(map instanceof ActivityMap);
        // The map screen shows the same address resource.
        assertTrue(shows(map.getWindow().getDecorView(), app.getString(R.string.venue_address)));
    }

    @Test
    public void j22_feedbackReachesTheClub() {
        Activity contacts = tile(R.id.fll_contact);
        contacts.findViewById(R.id.fll_connect).performClick();
        Activity connect = next(contacts);
        assertTrue(connect instanceof ActivityConnect);
        ((EditText) connect.findViewById(R.id.et_full_name)).setText("Ирина");
        ((EditText) connect.findViewById(R.id.et_email)).setText("irina@mail.example");
        connect.findViewById(R.id.fll_send).performClick();
        // Sending without a phone number stops at a validation dialog that asks for one.
        assertTrue(dialogShows("Введите ваш телефон"));
        // It is dismissed so that dialogShows later needs a new dialog for the success message.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) connect.findViewById(R.id.et_phone)).setText("0501112233");
        ((EditText) connect.findViewById(R.id.et_message)).setText("Спасибо за вечер!");
        connect.findViewById(R.id.fll_send).performClick();
        // crm("mails") returns what the server has received as text, and the wait lasts until the
        // message appears.
        waitFor(() -> ((String) crm("mails")).contains("Спасибо за вечер!"));
        String mail = (String) crm("mails");
        // The doubled backslashes match literal \n sequences in the mail text, and the typed
        // number appears there in its formatted international form.
        assertTrue(mail, mail.contains("Ирина\\nirina@mail.example\\n+380 (050) 111-22-33 \\nСпасибо за вечер!"));
        waitFor(() -> dialogShows("Сообщение успешно отправлено"));
    }

    @Test
    public void j23_developerSupportMailAndSite() {
        Activity contacts = tile(R.id.fll_contact);
        contacts.findViewById(R.id.fll_dev).performClick();
        Activity dev = next(contacts);
        dev.findViewById(R.id.fll_site).performClick();
        Intent mail = started(dev);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The developer screen's mail intent puts the support string resource first in
        // EXTRA_EMAIL.
        assertEquals(app.getString(R.string.support), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        dev.findViewById(R.id.dornelor).performClick();
        Intent site = started(dev);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // The developer logo opens the studio's site in a browser.
        assertEquals("http://studio.example/", site.getDataString());
    }
}
