/*
 * Robolectric tests drive the delivery flow from the main menu: categories, a category's products,
 * a product's size variants, the cart with quantity changes and swipe removal, the checkout form
 * and the order it sends, and the toolbar's menu screen. Tests move between screens through the
 * private helpers, which launch screens, find rows by their shown text and read or type into views
 * by id. Conditions passed to waitFor make list loads and server replies land before any
 * assertion. setUp runs before every test and empties the stored cart, so badge counts and cart
 * rows start from zero.
 */
package com.dornelor.forsage.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelor.data.model.cart.RealmCart;
import com.dornelor.data.model.product.realm.RealmProductCategory;
import com.dornelor.forsage.R;
import com.dornelor.forsage.view.ui.activity.ActivityDelivery;
import com.dornelor.forsage.view.ui.activity.ActivityMain;
import com.dornelor.forsage.view.ui.activity.ActivityMenu;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import static com.dornelor.forsage.AppTestSupport.crm;
import static com.dornelor.forsage.AppTestSupport.launch;
import static com.dornelor.forsage.AppTestSupport.next;
import static com.dornelor.forsage.AppTestSupport.offline;
import static com.dornelor.forsage.AppTestSupport.pull;
import static com.dornelor.forsage.AppTestSupport.recreateView;
import static com.dornelor.forsage.AppTestSupport.skipIntro;
import static com.dornelor.forsage.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16–J18: delivery, cart and checkout, the venue's menu, from the main menu's delivery tile. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Runs before each test; the cart table is cleared inside a transaction because Realm writes
     * must sit between beginTransaction and commitTransaction, and a cart left by an earlier test
     * would change the badge count and the cart rows.
     */
    @Before
    public void setUp() {
        crm("ensureStarted");
        skipIntro();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.clear(RealmCart.class);
        realm.commitTransaction();
    }

    /** Main menu → delivery tile → the categories the server lists. */
    private Activity delivery() {
        // The returned screen has an adapter and at least one laid-out row, so callers can look
        // rows up by text at once.
        ActivityMain main = launch(new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class));
        main.findViewById(R.id.fll_delivery).performClick();
        Activity delivery = next(main);
        waitFor(() -> list(delivery).getAdapter() != null && list(delivery).getChildCount() > 0);
        return delivery;
    }

    /** Main menu → delivery tile; the screen is resumed, its request sent, but no reply taken yet. */
    private static ActivityController<ActivityDelivery> deliveryResumed() {
        ActivityMain main = launch(new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class));
        main.findViewById(R.id.fll_delivery).performClick();
        // Unlike delivery(), nothing here waits on the list; the controller is returned so the
        // caller chooses when to call visible(), pause() or resume().
        return Robolectric.buildActivity(ActivityDelivery.class, shadowOf(main).getNextStartedActivity())
                .create().start().postCreate(null).resume();
    }

    /** The shown row (of the screen's list) with the given text. */
    private static View row(Activity a, String title) {
        RecyclerView list = list(a);
        // Only children currently laid out are searched, so a row scrolled out of view is not
        // found, and the first child whose text matches wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), title) != null) return list.getChildAt(i);
        }
        // Fails the test naming the missing title rather than returning null.
        throw new AssertionError("no row " + title);
    }

    /** Taps the row with the given title and returns the screen it starts. */
    private static Activity open(Activity from, String title) {
        row(from, title).performClick();
        // next(from) is read after the click, so it picks up the activity that click started.
        return next(from);
    }

    private static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, a view matches when its text contains the given string,
        // ignoring case, so find returns the first such view under root, or null when none
        // matches.
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    private static View dialog() {
        // Reads the most recent dialog Robolectric recorded, so a lookup made right after an
        // action sees the dialog that action opened.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.list);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The screen's fragment loses its view and gets a new one, as on a return from the back stack. */
    private static void remakeView(Activity a) {
        // The wait afterwards needs the rebuilt list to have an adapter and a shown row, so later
        // row lookups use the new views.
        recreateView(((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container));
        waitFor(() -> list(a).getAdapter() != null && list(a).getChildCount() > 0);
    }

    /** A finger drags the row to the left across most of the list's width. */
    private static void swipeLeft(RecyclerView list, View row) {
        // Worked numbers for a 1000-pixel-wide list: the drag starts at x 900 on the row's
        // vertical center, each of ten moves 10 ms apart steps 90 pixels left down to x 0, and the
        // up event lands at x 0 at 110 ms.
        float y = row.getTop() + row.getHeight() / 2f, from = list.getWidth() * 0.9f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * from / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        // Idling the main looper for a second lets the swipe animation and the adapter's removal
        // finish before the caller counts rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void j16_categoryProductVariantToCartBadge() {
        Activity delivery = delivery();
        assertEquals(4, list(delivery).getAdapter().getItemCount());
        Activity products = open(delivery, "Пицца");
        waitFor(() -> list(products).getAdapter() != null && list(products).getChildCount() == 2);
        // The product row shows a price prefixed with От, while the variant dialog below lists
        // each size with its own price.
        assertEquals("От 120", text(row(products, "Маргарита"), R.id.tv_price_count));
        Activity detail = open(products, "Маргарита");
        waitFor(() -> text(detail, R.id.tv_title).equals("Маргарита"));
        assertEquals("Классическая пицца с томатами и моцареллой.", text(detail, R.id.tv_description));

        detail.findViewById(R.id.fll_add_to_cart).performClick();
        // Add-to-cart opens an AlertDialog of variants; choosing item 1 must store a cart row with
        // that variant's id, price and size, set the badge to 1 and show the indicator.
        AlertDialog variants = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("40 см - 170 грн", variants.getListView().getAdapter().getItem(1));
        shadowOf(variants.getListView()).performItemClick(1);
        waitFor(() -> text(detail, R.id.count).equals("1"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.indicator).getVisibility());
        RealmCart row = Realm.getDefaultInstance().where(RealmCart.class).findFirst();
        assertEquals("10140", row.getId());
        assertEquals("170", row.getPrice());
        assertEquals("40 см", row.getSize());
    }

    /** Pulled before its first list arrives, and given a new view, each list shows again. */
    @Test
    public void j16_earlyRefreshAndNewView() throws Exception {
        ActivityController<ActivityDelivery> controller = deliveryResumed();
        // pull runs while the screen is only resumed, before visible() attaches its window, so the
        // refresh comes before the first list has been shown; the waits after it check that both
        // lists still fill and survive a rebuilt view.
        pull(controller.get().getWindow().getDecorView());
        Activity delivery = controller.visible().get();
        waitFor(() -> list(delivery).getChildCount() > 0);
        remakeView(delivery);
        Activity products = open(delivery, "Пицца");
        waitFor(() -> list(products).getChildCount() == 2);
        remakeView(products);
        assertNotNull(row(products, "Маргарита"));
    }

    /** Opened offline with no stored categories, the screen is left and resumed. */
    @Test
    public void j16_offlineEmptyListResumes() {
        // With no stored categories and no network there is nothing to show; the adapter must
        // still be set, and after a pause and resume it must hold zero items.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.clear(RealmProductCategory.class);
        realm.commitTransaction();
        offline();
        ActivityController<ActivityDelivery> delivery = deliveryResumed().visible();
        waitFor(() -> list(delivery.get()).getAdapter() != null);
        delivery.pause().resume();
        assertEquals(0, list(delivery.get()).getAdapter().getItemCount());
    }

    @Test
    public void j17_cartQuantityRemoveAndCheckout() {
        Activity products = open(delivery(), "Пицца");
        waitFor(() -> list(products).getChildCount() == 2);
        Activity detail = open(products, "Маргарита");
        waitFor(() -> text(detail, R.id.tv_title).equals("Маргарита"));
        // Each pass adds one size, variant 0 then variant 1, closes the dialog and waits for the
        // badge to read 1, then 2; the badge text sits in its own local so the lambda can capture
        // it.
        for (int variant = 0; variant < 2; variant++) {
            detail.findViewById(R.id.fll_add_to_cart).performClick();
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(variant);
            ShadowDialog.getLatestDialog().dismiss();
            String badge = String.valueOf(variant + 1);
            waitFor(() -> text(detail, R.id.count).equals(badge));
        }

        detail.findViewById(R.id.cart).performClick();
        Activity cart = next(detail);
        // One cart row per variant: the plus tap takes the 40 см row from 1 to 2 and its line
        // price to 2 × 170 = 340 грн, and swiping the 30 см row away leaves one row.
        waitFor(() -> list(cart).getChildCount() == 2);
        remakeView(cart);
        row(cart, "Маргарита 40 см").findViewById(R.id.fll_operation_plus).performClick();
        waitFor(() -> text(row(cart, "Маргарита 40 см"), R.id.tv_cart_product_count).equals("2"));
        assertEquals("340 грн", text(row(cart, "Маргарита 40 см"), R.id.tv_cart_products_count_price));
        swipeLeft(list(cart), row(cart, "Маргарита 30 см"));
        waitFor(() -> list(cart).getChildCount() == 1);

        cart.findViewById(R.id.fll_order).performClick();
        // Checkout is started only after the order tap is handled, so the test waits for a started
        // activity before next takes it.
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity checkout = next(cart);
        // Ordering with the fields empty shows a dialog asking for a name; it is closed with OK
        // before the fields are filled.
        checkout.findViewById(R.id.fll_order).performClick();
        assertNotNull(find(dialog(), "Введите ваше имя"));
        find(dialog(), "OK").performClick();
        type(checkout, R.id.et_full_name, "Иван Петренко");
        type(checkout, R.id.et_phone, "501234567");
        type(checkout, R.id.et_address, "ул. Садовая");
        type(checkout, R.id.et_house, "5, кв. 12");
        type(checkout, R.id.et_floor, "3");
        // The orders value is taken first, so the wait below ends only once checkout has changed
        // it, and the last array element is then the order just placed.
        String before = (String) crm("orders");
        checkout.findViewById(R.id.fll_order).performClick();
        waitFor(() -> !crm("orders").equals(before));
        JsonArray orders = new JsonParser().parse((String) crm("orders")).getAsJsonArray();
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // Total 340 is the one remaining line, 2 at 170; the phone gets 380 before the nine typed
        // digits, and the address joins street and house, then entrance, intercom code and floor,
        // with the empty fields left blank.
        assertEquals("340", order.get("total").getAsString());
        assertEquals("[{\"id\":\"101\",\"amount\":\"2\",\"description\":\"40 см\",\"price\":\"170\"}]",
                order.get("products").toString());
        JsonObject contacts = order.getAsJsonObject("contacts");
        assertEquals("Иван Петренко", contacts.get("name").getAsString());
        assertEquals("380501234567", contacts.get("phone").getAsString());
        assertEquals("ул. Садовая, 5, кв. 12, Дополнительные сведения: Подъезд: , Код домофона: , Этаж: 3",
                contacts.get("address").getAsString());

        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && find(dialog(), "Оформление прошло успешно") != null);
        find(dialog(), "OK").performClick();
        // After the success dialog's OK, every screen from checkout back to the product list is
        // finishing and the stored cart is empty.
        assertTrue(checkout.isFinishing() && cart.isFinishing() && detail.isFinishing() && products.isFinishing());
        assertNull(Realm.getDefaultInstance().where(RealmCart.class).findFirst());
    }

    @Test
    public void j18_menuFromShopToolbar() {
        Activity delivery = delivery();
        // The toolbar item opens the menu screen, whose container's first child must be an
        // ImageView showing the default placeholder drawable.
        delivery.findViewById(R.id.menu_cart).performClick();
        Activity menu = next(delivery);
        assertTrue(menu instanceof ActivityMenu);
        assertEquals("Меню", menu.getTitle().toString());
        ImageView picture = (ImageView) ((android.view.ViewGroup) menu.findViewById(R.id.container)).getChildAt(0);
        assertNotNull(picture.getDrawable());
        assertEquals(R.drawable.ic_default_placeholder, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
