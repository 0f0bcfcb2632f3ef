/*
 * Main menu screen: menu tiles each open another screen through the navigator with a slide-in
 * transition, and a badge shows a stored push count. The count lives in the "push" shared
 * preferences; onResume reads it and registers a receiver for "push" broadcasts, and onPause
 * unregisters it, so badge updates arrive only while the screen is in front. onResume also decides
 * from a stored token whether the bonus tile opens the profile or the login screen, and on first
 * run sends the user to onboarding instead. Static helpers build explicit intents for the other
 * screens.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.util.PushBroadcastReceiver;
import com.dornelor.forsage.view.IMainActivityView;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.parse.ParseAnalytics;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.SaveCallback;

import rx.functions.Action1;

public class ActivityMain extends BaseActivity implements IMainActivityView, HasComponent<ActivityComponent> {

    @Bind(R.id.fll_feed)
    ForegroundLinearLayout fll_feed;
    @Bind(R.id.fll_get_bonus)
    ForegroundLinearLayout fll_get_bonus;
    @Bind(R.id.fll_delivery)
    ForegroundLinearLayout fll_delivery;
    @Bind(R.id.fll_contact)
    ForegroundLinearLayout fll_contact;
    @Bind(R.id.fll_gallery)
    ForegroundLinearLayout fll_gallery;
    @Bind(R.id.fll_caledar)
    ForegroundLinearLayout fll_calendar;
    @Bind(R.id.fll_push_history)
    ForegroundLinearLayout fll_push_history;
    @Bind(R.id.badge)
    RelativeLayout badge;
    @Bind(R.id.badge_count)
    TextView badge_count;

    /**
     * The "push" preferences file, assigned in onCreate; onResume and the receiver both read it,
     * so it must be set before either runs.
     */
    SharedPreferences sp;
    private int badgeCount;
    /**
     * True when the "data" preferences hold a token; refreshed on every onResume and read by the
     * bonus tile's click handler.
     */
    private boolean isExist = false;
    /**
     * The "com.dornelor.manhattan" preferences, assigned in onCreate and read in onResume for the
     * "firstrun" flag.
     */
    SharedPreferences prefs = null;
    private PushBroadcastReceiver mMessageReceiver = new PushBroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent i) {
            Log.d("TAG", "onActivity receive push ");
            // The inner read only supplies the default: with no stored "push" key it gives 0 + 1 =
            // 1, so the badge shows 1; with 3 stored, the outer read returns 3 unchanged. Nothing
            // is written back here.
            badgeCount = sp.getInt("push", sp.getInt("push", 0) + 1);
            // A count of zero or less hides the badge rather than showing "0".
            if (badgeCount > 0) {
                badge.setVisibility(View.VISIBLE);
                Log.d("TAG", "Badge count in onreceive: " + String.valueOf(badgeCount));
                badge_count.setText(String.valueOf(badgeCount));
            } else {
                badge.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr_main_menu);

        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);


        sp = getSharedPreferences("push", MODE_PRIVATE);

        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        // The callback runs once the background save finishes or fails; it only reads the
        // installation's "deviceToken" and logs it, whatever the result.
        installation.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                String tmp = (String) ParseInstallation.getCurrentInstallation().get("deviceToken");
                Log.d("TAG", "Device token: " + tmp);
            }
        });


        ParseAnalytics.trackAppOpenedInBackground(getIntent());

        // Unlike the other tiles, push history uses a plain click listener and opens ActivityPush
        // directly, with no custom transition.
        fll_push_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMain.this, ActivityPush.class);
                startActivity(intent);
            }
        });

        prefs = getSharedPreferences("com.dornelor.manhattan", MODE_PRIVATE);

        // Each tile follows the same pattern: navigate, then override the pending transition so
        // the new screen slides in from the left while this one fades out.
        RxView.clicks(fll_feed).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getNavigator().navigateToFeedActivity(ActivityMain.this);
                overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
            }
        });

        RxView.clicks(fll_get_bonus).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // isExist reflects the token as read in the most recent onResume, not at click
                // time.
                if (isExist) {
                    getNavigator().navigateToProfileActivity(ActivityMain.this);
                } else {
                    getNavigator().navigateToLoginActivity(ActivityMain.this);
                }
                overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
            }
        });

        RxView.clicks(fll_delivery).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getNavigator().navigateToDeliveryActivity(ActivityMain.this);
                overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
            }
        });

        RxView.clicks(fll_gallery).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getNavigator().navigateToGalleryActivity(ActivityMain.this);
                overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
            }
        });

        RxView.clicks(fll_contact).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getNavigator().navigateToContactsActivity(ActivityMain.this);
                overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
            }
        });

        RxView.clicks(fll_calendar).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getNavigator().navigateToReservationActivity(ActivityMain.this);
                overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // This local prefs hides the field of the same name; only the "data" file is read
            // here.
            SharedPreferences prefs = getSharedPreferences("data", MODE_PRIVATE);
            String restoredText = prefs.getString("token", null);
            // A missing token reads as null, so isExist becomes false and the bonus tile leads to
            // login.
            isExist = restoredText != null;
        } catch (Exception e) {

            e.printStackTrace();
        }

        // A missing "firstrun" key defaults to true, so a fresh install opens onboarding and
        // finishes this screen. The flag is then written synchronously with commit, and the rest
        // of onResume still runs afterwards.
        if (prefs.getBoolean("firstrun", true)) {
            Intent intent = new Intent(this, ActivityOnBoard.class);
            startActivity(intent);
            finish();
            prefs.edit().putBoolean("firstrun", false).commit();


        }


        // The count is reloaded from storage on each resume.
        badgeCount = sp.getInt("push", 0);

        // Registration here is paired with unregisterReceiver in onPause; the two must stay
        // balanced across resume and pause.
        registerReceiver(mMessageReceiver, new IntentFilter("push"));


        if (badgeCount > 0) {
            badge.setVisibility(View.VISIBLE);
            badge_count.setText(String.valueOf(badgeCount));
        } else {
            badge.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void popFragmentFromStack() {

    }

    /**
     * Builds the activity component from the application component plus an ActivityModule bound to
     * this activity, then injects this activity's dependencies through it.
     */
    @Override
    protected void setupComponent(ApplicationComponent appComponent) {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.inject(this);
    }

    @Override
    public ActivityComponent getComponent() {
        // Returns the component stored by setupComponent.
        return activityComponent;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up/home button behaves like back; the item is still passed to super afterwards, and
        // its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each helper returns an explicit intent for one screen, with no extras or flags; the calendar
     * helper targets CalendarActivity, while the reservation helper targets ActivityReservations.
     */
    public static Intent getCallingIntentFeed(Context context) {
        return new Intent(context, ActivityFeed.class);
    }

    public static Intent getCallingIntentCalendar(Context context) {
        return new Intent(context, CalendarActivity.class);
    }

    public static Intent getCallingIntentLogin(Context context) {
        return new Intent(context, ActivityLogin.class);
    }

    public static Intent getCallingIntentProfile(Context context) {
        return new Intent(context, ActivityProfile.class);
    }

    public static Intent getCallingIntentDelivery(Context context) {
        return new Intent(context, ActivityDelivery.class);
    }

    public static Intent getCallingIntentReservation(Context context) {
        return new Intent(context, ActivityReservations.class);
    }

    public static Intent getCallingIntentGallery(Context context) {
        return new Intent(context, ActivityGallery.class);
    }

    public static Intent getCallingIntentOrder(Context context) {
        return new Intent(context, ActivityOrder.class);
    }

    public static Intent getCallingIntentContacts(Context context) {
        return new Intent(context, ActivityContacts.class);
    }

}
