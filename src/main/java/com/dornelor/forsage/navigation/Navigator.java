/*
 * Turns screen changes into Android intents and starts them: each method asks a target activity's
 * static factory for an Intent built from the given arguments, then calls startActivity on the
 * passed Activity. Every method does nothing when that Activity is null, and no error reaches the
 * caller. The class holds no state. Several methods share ActivityMain, ActivityContacts,
 * ActivityProfile, ActivityDelivery or ActivityFeed and differ only in which factory they call.
 */
package com.dornelor.forsage.navigation;

import android.app.Activity;
import android.content.Intent;

import com.dornelor.data.model.albums.Album;
import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.model.authorisation.login.LoginResponse;
import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.data.model.news.News;
import com.dornelor.data.model.product.Product;
import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.data.model.shares.Share;
import com.dornelor.forsage.view.ui.activity.ActivityBonusProductDetail;
import com.dornelor.forsage.view.ui.activity.ActivityCart;
import com.dornelor.forsage.view.ui.activity.ActivityConfirm;
import com.dornelor.forsage.view.ui.activity.ActivityContacts;
import com.dornelor.forsage.view.ui.activity.ActivityDelivery;
import com.dornelor.forsage.view.ui.activity.ActivityFeed;
import com.dornelor.forsage.view.ui.activity.ActivityGallery;
import com.dornelor.forsage.view.ui.activity.ActivityGetBonus;
import com.dornelor.forsage.view.ui.activity.ActivityGift;
import com.dornelor.forsage.view.ui.activity.ActivityLogin;
import com.dornelor.forsage.view.ui.activity.ActivityMain;
import com.dornelor.forsage.view.ui.activity.ActivityPhotoGrid;
import com.dornelor.forsage.view.ui.activity.ActivityProduct;
import com.dornelor.forsage.view.ui.activity.ActivityProfile;
import com.dornelor.forsage.view.ui.activity.ActivityRegister;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class used to navigate through the application.
 */
@Singleton
public class Navigator {

    @Inject
    public Navigator() {
    }

    /**
     * Opens the screen that ActivityRegister.getCallingIntent builds; the null check is the only
     * guard, so a null context makes the call a silent no-op.
     */
    public void navigateToOfferActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityRegister.getCallingIntent(context);
            // Because the launch goes through an Activity and not a bare Context, Android does not
            // need a new-task flag on the intent.
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * ActivityContacts has separate factories used here, in navigateToMapActivity and in
     * navigateToConnectActivity; the factory called decides the intent built for the same class.
     */
    public void navigateToDevActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityContacts.getCallingIntentDev(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToMapActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityContacts.getCallingIntentMap(context);
            context.startActivity(intentToLaunch);
        }
    }


    /**
     * The cart list and sum string go to ActivityCart's factory unchanged; the caller supplies the
     * total as text, and nothing here checks it against the list.
     */
    public void navigateToCheckoutActivity(Activity context, ArrayList<Cart> cart, String sum) {
        if (context != null) {
            Intent intentToLaunch = ActivityCart.getCallingIntent(context, cart, sum);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Hands the bonus item and the customer to ActivityBonusProductDetail; compare
     * navigateBonusProductDetails, which targets ActivityGift and adds a count.
     */
    public void navigateToGetBonusDetailActivity(Activity context, BonusProductDatum productDatum, Customer profile) {
        if (context != null) {
            Intent intentToLaunch = ActivityBonusProductDetail.getCallingIntent(context, productDatum, profile);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Uses ActivityGallery's video factory; navigateToGridActivity reaches the same class through
     * its album factory.
     */
    public void navigateToVideoFullView(Activity context, VideoPoster poster) {
        if (context != null) {
            Intent intentToLaunch = ActivityGallery.getCallingIntentVideo(context, poster);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Position, url, count and album go to ActivityPhotoGrid as given; nothing here checks
     * position against count.
     */
    public void navigateToPhotoView(Activity context, int position, String url, int count, Album album) {
        if (context != null) {
            Intent intentToLaunch = ActivityPhotoGrid.getCallingIntent(context, position, url, count, album);
            context.startActivity(intentToLaunch);
        }
    }


    public void navigateToGridActivity(Activity context, Album album) {
        if (context != null) {
            Intent intentToLaunch = ActivityGallery.getCallingIntent(context, album);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * This and the following ActivityMain methods take only the context and differ just in which
     * ActivityMain factory builds the intent.
     */
    public void navigateToFeedActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentFeed(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Builds its intent with ActivityMain.getCallingIntentLogin; navigateToConfirmActivity is the
     * method that calls ActivityLogin.
     */
    public void navigateToLoginActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentLogin(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Single-argument overload; the three-argument navigateToProfileActivity targets
     * ActivityConfirm with an access response and phone.
     */
    public void navigateToProfileActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentProfile(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToDeliveryActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentDelivery(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Intent comes from ActivityMain.getCallingIntentReservation.
     */
    public void navigateToReservationActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentReservation(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToGalleryActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentGallery(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Intent comes from ActivityMain.getCallingIntentOrder.
     */
    public void navigateToOrderActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentOrder(context);
            context.startActivity(intentToLaunch);
        }
    }


    public void navigateToContactsActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentContacts(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToCalendarActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentReservation(context);
            context.startActivity(intentToLaunch);
        }
    }


    /**
     * Opens ActivityGetBonus with no extra arguments; navigateToGetBonusActivity instead goes to
     * ActivityProfile with customer data.
     */
    public void navigateToScanActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityGetBonus.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToConnectActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityContacts.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * ActivityDelivery serves both the cart, through getCallingCartIntent here, and a product
     * category, through getCallingIntent in navigateToProductActivity.
     */
    public void navigateToCartActivity(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityDelivery.getCallingCartIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToProductActivity(Activity context, ProductCategory category) {
        if (context != null) {
            Intent intentToLaunch = ActivityDelivery.getCallingIntent(context, category);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * The product is passed to ActivityProduct's factory unchanged.
     */
    public void navigateToProductDetailActivity(Activity context, Product product) {
        if (context != null) {
            Intent intentToLaunch = ActivityProduct.getCallingIntent(context, product);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * ActivityFeed serves news details here, with an image string, and share details through
     * getCallingIntentShares in navigateToSharesDetails.
     */
    public void navigateToFeedDetails(Activity context, News news, String image) {
        if (context != null) {
            Intent intentToLaunch = ActivityFeed.getCallingIntent(context, news, image);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Intent comes from ActivityMain.getCallingIntentCalendar.
     */
    public void navigateToCalendar(Activity context) {
        if (context != null) {
            Intent intentToLaunch = ActivityMain.getCallingIntentCalendar(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Passes the count as a string, along with the bonus item and customer, to ActivityGift's
     * factory.
     */
    public void navigateBonusProductDetails(Activity context, BonusProductDatum datum, String count, Customer customer) {
        if (context != null) {
            Intent intentToLaunch = ActivityGift.getCallingIntent(context, datum, count, customer);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToSharesDetails(Activity context, Share share) {
        if (context != null) {
            Intent intentToLaunch = ActivityFeed.getCallingIntentShares(context, share);
            context.startActivity(intentToLaunch);
        }
    }


    /**
     * Sends the LoginResponse and phone string to ActivityLogin.getCallingIntent.
     */
    public void navigateToConfirmActivity(Activity context, LoginResponse loginResponse, String phone) {
        if (context != null) {
            Intent intentToLaunch = ActivityLogin.getCallingIntent(context, loginResponse, phone);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * The parameter is named activity here and below, but the null guard and launch work the same;
     * the access response, random token and phone go to ActivityConfirm's register factory.
     */
    public void navigateToRegisterActivity(Activity activity, AccessResponse accessResponse, String randomToken, String phone) {
        if (activity != null) {
            Intent intentToLaunch = ActivityConfirm.getCallingIntentRegister(activity, accessResponse, randomToken, phone);
            activity.startActivity(intentToLaunch);
        }
    }

    /**
     * Overload that sends the access response and phone to ActivityConfirm's profile factory, not
     * to ActivityMain.
     */
    public void navigateToProfileActivity(Activity activity, AccessResponse accessResponse, String phone) {
        if (activity != null) {
            Intent intentToLaunch = ActivityConfirm.getCallingIntentProfile(activity, accessResponse, phone);
            activity.startActivity(intentToLaunch);
        }
    }

    /**
     * ActivityProfile has separate factories for edit, get-bonus, gift and motion; all take the
     * customer, and all but the gift one also take the phone.
     */
    public void navigateToEditProfileActivity(Activity activity, Customer customer, CustomerPhone customerPhone) {
        if (activity != null) {
            Intent intentToLaunch = ActivityProfile.getCallingIntentEditProfile(activity, customer, customerPhone);
            activity.startActivity(intentToLaunch);
        }
    }

    public void navigateToGetBonusActivity(Activity activity, Customer customer, CustomerPhone customerPhone) {
        if (activity != null) {
            Intent intentToLaunch = ActivityProfile.getCallingIntentGetBonus(activity, customer, customerPhone);
            activity.startActivity(intentToLaunch);
        }
    }

    /**
     * Unlike its ActivityProfile siblings, this passes only the customer, with no CustomerPhone.
     */
    public void navigateToGiftActivity(Activity activity, Customer customer) {
        if (activity != null) {
            Intent intentToLaunch = ActivityProfile.getCallingIntentGift(activity, customer);
            activity.startActivity(intentToLaunch);
        }
    }


    /**
     * Same arguments as the edit and get-bonus methods, routed through
     * ActivityProfile.getCallingIntentMotion.
     */
    public void navigateToMotionActivity(Activity activity, Customer customer, CustomerPhone customerPhone) {
        if (activity != null) {
            Intent intentToLaunch = ActivityProfile.getCallingIntentMotion(activity, customer, customerPhone);
            activity.startActivity(intentToLaunch);
        }
    }

}
