/*
 * User journeys through sign-in, registration, profile, bonus scanning, gifts, bonus history and
 * log-out, each started from the main menu's bonus tile and run against the CRM server that
 * AppTestSupport.crm controls. Before each test, emptyStore clears the customer and bonus tables
 * in Realm, skips the introduction and reseeds the server, so the stored() counts and balances
 * start from known values. The user's steps (tile, confirmScreen, typeCode, logIn, gift, scan)
 * chain activities through open, which waits for an activity to request the next one and then
 * builds it. Network replies come in on io threads, so every check that depends on one goes
 * through waitFor. The text, dialog and QR helpers read what the screens show.
 */
package com.dornelor.forsage.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelor.data.model.authorisation.profile.realm.RealmCustomer;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerBonuse;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerPhone;
import com.dornelor.data.model.bonus.realm.RealmBonusProductDatum;
import com.dornelor.forsage.R;
import com.dornelor.forsage.view.ui.activity.ActivityLogin;
import com.dornelor.forsage.view.ui.activity.ActivityMain;
import com.dornelor.forsage.view.ui.activity.ActivityProfile;
import com.dornelor.forsage.view.ui.activity.ActivityRegister;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.parse.ParseInstallation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

import static com.dornelor.forsage.AppTestSupport.crm;
import static com.dornelor.forsage.AppTestSupport.offline;
import static com.dornelor.forsage.AppTestSupport.recreateView;
import static com.dornelor.forsage.AppTestSupport.skipIntro;
import static com.dornelor.forsage.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5–J12: sign-in, profile and bonuses from the main menu's bonus tile, against the CRM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BonusJobsTest {
    /**
     * The seeded customer's number; j9 expects the profile's QR code to hold it with the country
     * code 380 in front.
     */
    private static final String PHONE = "0501234567";

    @Before
    public void emptyStore() {
        // The four tables are cleared in one write transaction, so stored() starts at zero and the
        // offline checks see only what the current test saved.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmCustomer.class).findAll().clear();
        realm.where(RealmCustomerPhone.class).findAll().clear();
        realm.where(RealmCustomerBonuse.class).findAll().clear();
        realm.where(RealmBonusProductDatum.class).findAll().clear();
        realm.commitTransaction();
        skipIntro();
        // CrmServer.reseed runs before every test because j6 registers a customer and j9 spends a
        // code, and the other tests' assertions assume neither has happened.
        crm("reseed");
    }

    @Test
    public void j5_logInWithSmsCode() {
        Activity confirm = confirmScreen(PHONE);
        String code = (String) crm("lastSmsCode", PHONE);
        // Makes sure the first attempt is wrong: if the SMS code is 1111 the test types 2222,
        // otherwise 1111.
        typeCode(confirm, code.equals("1111") ? "2222" : "1111");
        // The wrong code keeps the user on the confirm screen and raises an error dialog; the
        // check waits because the reply comes in on an io thread.
        waitFor(() -> dialogText().contains("Код введен не верно"));
        typeCode(confirm, code);
        // Only the correct code makes the confirm screen start another activity, and that activity
        // must be the profile.
        Activity profile = open(confirm).get();
        assertTrue(profile instanceof ActivityProfile);
        waitFor(() -> text(profile, R.id.tv_profile_name).equals("Иван Петренко"));
    }

    @Test
    public void j6_registerNewPhoneWithPhoto() {
        // A number the server has no customer for, so after the code is confirmed the app opens
        // ActivityRegister instead of the profile.
        Activity confirm = confirmScreen("0671234500");
        typeCode(confirm, (String) crm("lastSmsCode", "0671234500"));
        Activity register = open(confirm).get();
        assertTrue(register instanceof ActivityRegister);
        register.findViewById(R.id.iv_profile_photo).performClick();
        Intent chooser = shadowOf(register).getNextStartedActivity();
        // Answers the photo chooser with a 64-pixel QR bitmap in the "data" extra, the shape of a
        // camera thumbnail result.
        shadowOf(register).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("data", qr("me", 64)));
        // Waits until the loading dialog is gone, so the photo upload has finished before the form
        // is filled in.
        waitFor(() -> !dialogText().contains("Загрузка"));
        setText(register, R.id.et_name, "Олег");
        setText(register, R.id.et_surname, "Новак");
        register.findViewById(R.id.tv_birth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: month 4 is the fifth month, which is why the stored
        // birth date asserted below has 05 as its month.
        picker.updateDate(1995, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the positive button, so the chosen date is in place
        // before registration is sent.
        shadowOf(Looper.getMainLooper()).idle();
        setText(register, R.id.et_email, "oleg@mail.example");
        register.findViewById(R.id.fll_register).performClick();
        Activity profile = open(register).get();
        waitFor(() -> text(profile, R.id.tv_profile_name).equals("Олег Новак"));
        assertEquals("0", text(profile, R.id.tv_count_bonus));
        waitFor(() -> stored().size() == 1);
        // A path under /uploads/customer/ shows that the server's answer to the upload, and not a
        // local file, was stored with the customer.
        assertTrue(stored().get(0).getPhoto().startsWith("/uploads/customer/"));
        assertEquals("20.05.1995", stored().get(0).getBirthdate());
    }

    @Test
    public void j7_profileFromServerThenFromStoreOffline() throws Exception {
        // Loads the expected picture straight from the server so it can be compared pixel for
        // pixel with the bitmap Picasso puts into the ImageView.
        Bitmap served = BitmapFactory.decodeStream(new URL("http://admin.photos.example/customers/1.jpg").openStream());
        Activity profile = logIn().get();
        ImageView photo = profile.findViewById(R.id.iv_profile_photo);
        // Picasso posts its results to the main thread in delayed batches: advance the clock too.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().sameAs(served);
        });
        String balance = text(profile, R.id.tv_count_bonus);
        // Only a lower bound is checked here; the exact text is kept and compared with the offline
        // screen below.
        assertTrue(Integer.parseInt(balance) >= 110);
        // The customer must already be saved in Realm before going offline, because the offline
        // profile is read from the store.
        waitFor(() -> stored().size() == 1);
        offline();
        // With a login stored and no network, the bonus tile opens the profile again, filled from
        // Realm.
        Activity offline = open(tile()).get();
        waitFor(() -> text(offline, R.id.tv_profile_name).equals("Иван Петренко"));
        assertEquals(balance, text(offline, R.id.tv_count_bonus));
    }

    @Test
    public void j8_editedNameReachesServerAndProfile() {
        ActivityController<Activity> profile = logIn();
        profile.get().findViewById(R.id.ll_edit_container).performClick();
        Activity edit = open(profile.get()).get();
        // Waits until the edit form has been filled in, so the typed name replaces the loaded name
        // and not the other way round.
        waitFor(() -> !text(edit, R.id.et_name).isEmpty());
        setText(edit, R.id.et_name, "Иоанн");
        edit.findViewById(R.id.fll_save).performClick();
        // A successful save finishes the edit screen; an error would leave it open and this wait
        // would time out.
        waitFor(edit::isFinishing);
        // Pausing and resuming the profile, as when the user returns to it, makes it show the new
        // name.
        profile.pause().resume();
        waitFor(() -> text(profile.get(), R.id.tv_profile_name).equals("Иоанн Петренко"));
    }

    @Test
    public void j9_ownQrAndScannedCodeCreditedOnce() {
        ActivityController<Activity> profile = logIn();
        // The balance before scanning, so the credit can be checked as exactly +50.
        int before = Integer.parseInt(text(profile.get(), R.id.tv_count_bonus));
        profile.get().findViewById(R.id.fll_get_bonuses).performClick();
        ActivityController<Activity> getBonus = open(profile.get());
        // The bonus screen's own QR code, decoded, must be the phone number in international form.
        assertEquals("380501234567", decode(getBonus.get(), R.id.iv_qr));
        scan(getBonus, "CLUB-PARTY-50");
        waitFor(() -> texts(getBonus.get().getWindow().getDecorView()).contains("Начислено 50 бонусов"));
        profile.pause().resume();
        waitFor(() -> text(profile.get(), R.id.tv_count_bonus).equals(String.valueOf(before + 50)));
        // Scanning the same code again must end in an error dialog and a "code already used"
        // message, and the balance stays at before + 50.
        scan(getBonus, "CLUB-PARTY-50");
        waitFor(() -> dialogText().contains("error") && texts(getBonus.get().getWindow().getDecorView()).contains("Код уже использован"));
        profile.pause().resume();
        waitFor(() -> text(profile.get(), R.id.tv_count_bonus).equals(String.valueOf(before + 50)));
    }

    @Test
    public void j10_giftsListDetailAndExchange() {
        Activity profile = logIn().get();
        String balance = text(profile, R.id.tv_count_bonus);
        profile.findViewById(R.id.fll_gifts).performClick();
        Activity gifts = open(profile).get();
        RecyclerView list = gifts.findViewById(R.id.list);
        // The server's seed holds three gifts; the list is read only once the adapter exists and
        // reports all three.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The gift at position 2 costs more than the balance: its get button shows the
        // not-enough-bonuses dialog and starts nothing.
        Activity pizza = gift(gifts, list, 2, "Пицца");
        pizza.findViewById(R.id.fll_get_bonus).performClick();
        assertTrue(dialogText().contains("недостаточно бонусов"));
        assertNull(shadowOf(pizza).getNextStartedActivity());
        Activity coffee = gift(gifts, list, 0, "Кофе");
        // The detail screen shows the current balance next to the gift's price of 50.
        assertEquals(balance, text(coffee, R.id.tv_bonus_count));
        assertEquals("50", text(coffee, R.id.tv_bonus_price));
        coffee.findViewById(R.id.fll_get_bonus).performClick();
        Activity cashier = open(coffee).get();
        assertEquals("Кофе", text(cashier, R.id.tv_title));
        // The cashier screen's QR code holds JSON with the customer's and the gift's ids.
        assertEquals("{\"customer_id\":\"1\",\"product_id\":\"1\"}", decode(cashier, R.id.iv_qr));
    }

    @Test
    public void j10_giftsListBackAfterViewRecreatedAndOfflineNewestFirst() {
        Activity profile = logIn().get();
        profile.findViewById(R.id.fll_gifts).performClick();
        FragmentActivity gifts = (FragmentActivity) open(profile).get();
        waitFor(() -> ((RecyclerView) gifts.findViewById(R.id.list)).getChildCount() == 3);
        // The gifts fragment's view is destroyed and made again, as on a return from the back
        // stack, and the list must fill again.
        recreateView(gifts.getSupportFragmentManager().findFragmentById(R.id.container));
        RecyclerView list = gifts.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        offline();
        profile.findViewById(R.id.fll_gifts).performClick();
        RecyclerView offline = open(profile).get().findViewById(R.id.list);
        waitFor(() -> offline.getChildCount() == 3);
        // texts(offline) doubles as the failure message, so a wrong order shows all the offline
        // rows.
        assertTrue(texts(offline), texts(offline).startsWith("Кофе"));
    }

    @Test
    public void j10_emptyOfflineGiftsSurviveAResume() {
        Activity profile = logIn().get();
        offline();
        profile.findViewById(R.id.fll_gifts).performClick();
        ActivityController<Activity> gifts = open(profile);
        RecyclerView list = gifts.get().findViewById(R.id.list);
        // No gifts were ever stored here, since emptyStore cleared them and this test never loads
        // the gifts online, so the offline adapter is empty.
        waitFor(() -> list.getAdapter() != null);
        gifts.pause().resume();
        // After pause and resume the adapter must still exist with zero items.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A stored login that the server no longer knows: the profile's buttons show an error. */
    @Test
    public void j7_staleLoginButtonsShowError() {
        // Writes a token straight into the "data" preferences, skipping the server login, so the
        // profile opens from the tile with a token the server rejects.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putString("token", "stale").putString("phone", PHONE).commit();
        Activity profile = open(tile()).get();
        for (int id : new int[]{R.id.ll_edit_container, R.id.fll_get_bonuses, R.id.fll_gifts, R.id.fll_motion_bonuses}) {
            profile.findViewById(id).performClick();
            waitFor(() -> dialogText().contains("Системная ошибка"));
            // Dismissing is needed because dialogText reads only the latest showing dialog;
            // without it the next button's wait would pass on this same dialog.
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void j11_bonusHistoryListsAccruals() {
        Activity profile = logIn().get();
        profile.findViewById(R.id.fll_motion_bonuses).performClick();
        Activity history = open(profile).get();
        RecyclerView list = history.findViewById(R.id.list);
        // Each row yields its amount line and then its date line, because texts appends a newline
        // after every TextView.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() >= 3);
        String rows = texts(list);
        assertTrue(rows, rows.contains("+ 100\n10.01.2016") && rows.contains("+ 40\n20.02.2016") && rows.contains("- 30\n01.03.2016"));
    }

    @Test
    public void j12_logOutClearsLoginAndData() {
        Activity profile = logIn().get();
        waitFor(() -> stored().size() == 1);
        // Waits for the push channel "p" plus the phone number to be subscribed, so the check
        // after log-out can see it removed.
        waitFor(() -> channels().contains("p380501234567"));
        assertTrue(shadowOf(profile).clickMenuItem(R.id.action_exit));
        ArrayList<View> ok = new ArrayList<>();
        // The exit confirmation's OK button is found by its text, since the test has no id for it.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertTrue(profile.isFinishing());
        // Log-out must empty the login preferences and the stored customer and bonus rows.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(stored().isEmpty());
        assertTrue(Realm.getDefaultInstance().where(RealmCustomerBonuse.class).findAll().isEmpty());
        // The finishing profile has started ActivityLogin.
        assertTrue(open(profile).get() instanceof ActivityLogin);
        waitFor(() -> !channels().contains("p380501234567"));
        // After log-out, the bonus tile leads to the login screen again.
        assertTrue(open(tile()).get() instanceof ActivityLogin);
    }

    // ---- the user's steps

    private static Activity tile() {
        // Returns the main activity rather than the screen it opens, so the caller's open picks up
        // the intent the click started.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.fll_get_bonus).performClick();
        return main;
    }

    private static Activity confirmScreen(String phone) {
        // Without a stored login the bonus tile opens ActivityLogin.
        Activity login = open(tile()).get();
        assertTrue(login instanceof ActivityLogin);
        setText(login, R.id.et_phone, phone);
        login.findViewById(R.id.fll_login).performClick();
        // Submitting the phone number starts the screen where the SMS code is typed.
        return open(login).get();
    }

    private static void typeCode(Activity confirm, String code) {
        setText(confirm, R.id.masked_edit_text, code);
        confirm.findViewById(R.id.fll_confirm).performClick();
    }

    /**
     * The full sign-in of the seeded customer; the profile is returned only once its name has come
     * back from the server.
     */
    private static ActivityController<Activity> logIn() {
        Activity confirm = confirmScreen(PHONE);
        typeCode(confirm, (String) crm("lastSmsCode", PHONE));
        ActivityController<Activity> profile = open(confirm);
        waitFor(() -> text(profile.get(), R.id.tv_profile_name).equals("Иван Петренко"));
        return profile;
    }

    private static Activity gift(Activity gifts, RecyclerView list, int position, String name) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out; the gifts here
        // are checked to be laid out before this is called.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Activity detail = open(gifts).get();
        assertEquals(name, text(detail, R.id.tv_title));
        return detail;
    }

    /** The camera returns a picture of the code; the scan screen hands it back to the bonus screen. */
    private static void scan(ActivityController<Activity> getBonus, String code) {
        getBonus.get().findViewById(R.id.fll_scan).performClick();
        Intent toScan = shadowOf(getBonus.get()).getNextStartedActivity();
        Activity scan = build(toScan).get();
        Intent camera = shadowOf(scan).getNextStartedActivity();
        // The scan screen must ask the camera for a picture as soon as it is built.
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // A 300-pixel QR bitmap of the code stands in for the photo the camera would return.
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", qr(code, 300)));
        // Once the picture arrives, the scan screen finishes with its result at once.
        assertTrue(scan.isFinishing());
        // The bonus screen is paused while the scan result is handed to it and resumed afterwards,
        // the order Android uses on a return, so its resume step runs with the result in place.
        getBonus.pause();
        shadowOf(getBonus.get()).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        getBonus.resume();
    }

    // ---- helpers

    /** Starts the activity `from` asked for last, once it has asked. */
    private static ActivityController<Activity> open(Activity from) {
        // The request can follow an asynchronous reply, so the test waits with peek, which leaves
        // the intent queued, and then takes it with get.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return build(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> build(Intent intent) {
        try {
            // setup takes the activity through create, start and resume and makes it visible.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static List<RealmCustomer> stored() {
        return Realm.getDefaultInstance().where(RealmCustomer.class).findAll();
    }

    private static List<Object> channels() {
        List<Object> c = ParseInstallation.getCurrentInstallation().getList("channels");
        // Before any subscription the installation has no channels list, and an empty list lets
        // the contains checks run.
        return c == null ? Collections.emptyList() : c;
    }

    private static void setText(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // No dialog, or a dismissed one, gives "", so a contains check keeps waiting until a new
        // dialog shows the text.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    private static String texts(View v) {
        // Depth first, each TextView adds its text and a newline; other leaves add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static Bitmap qr(String text, int size) {
        try {
            // The matrix has the bitmap's size, so each cell maps to one pixel: set cells black,
            // the rest white.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            return b;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String decode(Activity a, int id) {
        // Decoding reads the pixels of the ImageView's bitmap, binarizes them and runs the QR
        // reader; a decoding failure becomes an AssertionError.
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
