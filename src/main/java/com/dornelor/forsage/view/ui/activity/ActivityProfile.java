/*
 * Shows the profile screen once sign-in has finished. onCreate saves the phone and access token
 * from the confirm intent into the private "data" preferences. It then finishes the static login,
 * confirm and register screens and posts a ProfileEvent on the Otto bus. The same event is also
 * offered as a producer for subscribers that register later. FragmentProfile is added on the first
 * creation, and its IProfileEventListener callbacks open the edit, bonus, gift and motion screens.
 * The static getCallingIntent factories build the intents for those screens, with the customer and
 * phone as extras.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.ProfileEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentProfile;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Profile activity
 */
public class ActivityProfile extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentProfile.IProfileEventListener {
    /**
     * Filled by activityComponent.inject in setupComponent; onCreate dereferences it, so injection
     * must have happened before the post there.
     */
    @Inject
    Bus bus;
    /**
     * Phone taken from the ActivityConfirm.PHONE extra; null when that extra is absent.
     */
    String phone;
    /**
     * Private "data" preferences that hold the "phone" and "token" keys read back by profileEvent;
     * assigned in onCreate, so profileEvent needs onCreate to have run.
     */
    private SharedPreferences customerData;
    /**
     * Extra keys shared by all the getCallingIntent factories below, so each target screen finds
     * the customer and phone under the same names.
     */
    public static final String CUSTOMER = "om.dornelor.manhattan.CUSTOMER";
    public static final String CUSTOMER_PHONE = "om.dornelor.manhattan.CUSTOMER_PHONE";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Otto calls this producer when a ProfileEvent subscriber registers while this activity is
     * registered, handing it the stored phone and token; either is null if it was never saved.
     */
    @Produce
    public ProfileEvent profileEvent() {
        return new ProfileEvent(customerData.getString("phone", null),
                customerData.getString("token", null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fragment);
        ButterKnife.bind(this);
        // Has to come before the credential write and the post below, both of which go through
        // these preferences.
        customerData = getSharedPreferences("data", MODE_PRIVATE);
        if (mToolbar != null) {
            mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_hamburger);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // access is dereferenced whenever phone is non-null, so an intent that carries PHONE
            // must also carry CONFIRM.
            AccessResponse access = intent.getParcelableExtra(ActivityConfirm.CONFIRM);
            phone = intent.getStringExtra(ActivityConfirm.PHONE);
            // Stored credentials are overwritten only when both values are present; otherwise the
            // phone and token saved earlier stay and are what the event carries.
            if (phone != null && access.getAccess_token() != null) {
                SharedPreferences.Editor editor = customerData.edit();
                editor.putString("phone", phone);
                editor.putString("token", access.getAccess_token());
                editor.apply();
            }
        }
        // The login and confirm screens are finished together, and only when both static
        // references are set; register is checked on its own.
        if (ActivityLogin.login != null && ActivityConfirm.confirm != null) {
            ActivityLogin.login.finish();
            ActivityConfirm.confirm.finish();
        }
        if (ActivityRegister.register != null)
            ActivityRegister.register.finish();

        // Subscribers already registered get the current credentials now; those that register
        // later get them from the producer instead.
        bus.post(profileEvent());

        // On recreation the fragment manager restores FragmentProfile from saved state, so adding
        // it only when savedInstanceState is null avoids a second copy.
        presentFragment(savedInstanceState);
        setTitle("Личный кабинет");
    }

    @Override
    protected void setupComponent(ApplicationComponent applicationComponent) {
        // Builds the per-activity component in the inherited activityComponent field, which
        // getComponent hands to fragments through HasComponent.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .build();

        activityComponent.inject(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Runs for every menu item, not only home, before the superclass handles the selection.
        overridePendingTransition(R.anim.fadein,
                R.anim.view_right_to_offscreen);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // From Lollipop on, finishAfterTransition lets activity transitions run in reverse;
        // earlier versions play the fade and slide pair instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            overridePendingTransition(R.anim.fadein,
                    R.anim.view_right_to_offscreen);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to window attachment, so events reach this activity only while its
        // window is attached, and registering also runs matching producers for existing
        // subscribers.
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(this);
    }

    @Override
    public void jumpToEdit(Customer customer, CustomerPhone phone) {
        // Each FragmentProfile callback hands the data to the navigator and then plays the
        // slide-in animation for the new screen.
        getNavigator().navigateToEditProfileActivity(this, customer, phone);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    @Override
    public void jumpToGet(Customer customer, CustomerPhone phone) {
        getNavigator().navigateToGetBonusActivity(this, customer, phone);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    @Override
    public void jumpToGift(Customer customer) {
        getNavigator().navigateToGiftActivity(this, customer);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    @Override
    public void jumpToMotion(Customer customer, CustomerPhone phone) {
        getNavigator().navigateToMotionActivity(this, customer, phone);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    public static Intent getCallingIntentEditProfile(Context context, Customer customer, CustomerPhone phone) {
        Intent intent = new Intent(context, ActivityEditProfile.class);
        intent.putExtra(CUSTOMER, customer);
        intent.putExtra(CUSTOMER_PHONE, phone);
        return intent;
    }

    public static Intent getCallingIntentGetBonus(Context context, Customer customer, CustomerPhone phone) {
        Intent intent = new Intent(context, ActivityGetBonus.class);
        intent.putExtra(CUSTOMER, customer);
        intent.putExtra(CUSTOMER_PHONE, phone);
        return intent;
    }

    /**
     * The gift screen gets only the customer; no CUSTOMER_PHONE extra is set.
     */
    public static Intent getCallingIntentGift(Context context, Customer customer) {
        Intent intent = new Intent(context, ActivityGift.class);
        intent.putExtra(CUSTOMER, customer);
        return intent;
    }

    public static Intent getCallingIntentMotion(Context context, Customer customer, CustomerPhone phone) {
        Intent intent = new Intent(context, ActivityMotionBonus.class);
        intent.putExtra(CUSTOMER, customer);
        intent.putExtra(CUSTOMER_PHONE, phone);
        return intent;
    }

    private void presentFragment(Bundle savedInstanceState) {
        // Only adds the fragment; the container view must exist in the ac_fragment layout.
        if (savedInstanceState == null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, FragmentProfile.newInstance())
                    .commit();
    }
}
