/*
 * Code confirmation step of login. onCreate reads the login reply and the phone that ActivityLogin
 * stored, hosts FragmentConfirm, and offers them on the Otto bus as a ConfirmEvent while the
 * window is attached. When the fragment reports the outcome through its listener, the navigator
 * opens the profile or the registration screen. The two static builders make those intents with
 * the access reply and the phone, and for registration the random token as well. The static
 * confirm field holds the latest instance for other screens.
 */
package com.dornelor.forsage.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.model.authorisation.login.LoginResponse;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.ConfirmEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentConfirm;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Hosts FragmentConfirm (the SMS code) and hands it the phone and the login reply. A known
 * customer goes on to the profile, a new one to the registration form.
 */
public class ActivityConfirm extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentConfirm.IConfirmEventListener {

    /**
     * ActivityProfile reads these two extras as well; the keys have an "om." prefix.
     */
    public static final String CONFIRM = "om.dornelor.manhattan.CONFIRM";
    public static final String PHONE = "om.dornelor.manhattan.PHONE";
    /**
     * Written only for registration; the profile intent carries no token.
     */
    public static final String RANDOM_TOKEN = "com.dornelor.manhattan.RANDOM_TOKEN";

    /**
     * Set in onCreate and not cleared here, so it can outlive the screen it points to.
     */
    public static Activity confirm;

    @Inject
    Bus bus;

    /**
     * Read from the intent; with no LOGIN_RESPONSE extra it stays null, and producing the event
     * then throws a NullPointerException.
     */
    private LoginResponse loginResponse;
    private String phone;

    /**
     * The code is the login reply's code ("0" known customer, "4" new), which the confirm
     * presenter routes on.
     */
    @Produce
    public ConfirmEvent produceConfirmEvent() {
        return new ConfirmEvent(phone, loginResponse.getRandomToken(), loginResponse.getCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirm = this;
        setContentView(R.layout.ac_fragment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("Подтверждение");

        Intent intent = getIntent();
        // These are ActivityLogin's keys, separate from this class's PHONE constant, which only
        // the outgoing intents use.
        loginResponse = intent.getParcelableExtra(ActivityLogin.LOGIN_RESPONSE);
        phone = intent.getStringExtra(ActivityLogin.PHONE);

        // A restored state already holds the fragment, so it is added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentConfirm.newInstance())
                    .commit();
        }
    }

    @Override
    protected void setupComponent(ApplicationComponent applicationComponent) {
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

    /**
     * Registered only while the window is attached, after the fragment's first resume, so the
     * producer reaches it once its presenter is set up.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors the registration, so the producer is not called once the window is gone.
        bus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied right after super begins finishing; the toolbar home item also reaches it
        // through this method.
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
    }

    @Override
    public void jumpToProfile(AccessResponse accessResponse, String phone) {
        getNavigator().navigateToProfileActivity(this, accessResponse, phone);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    @Override
    public void jumpToRegister(AccessResponse accessResponse, String randomToken, String phone) {
        getNavigator().navigateToRegisterActivity(this, accessResponse, randomToken, phone);
        // The animation call follows the navigator call so that it applies to the screen just
        // started.
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityRegister.
     */
    public static Intent getCallingIntentRegister(Activity activity, AccessResponse accessResponse, String randomToken, String phone) {
        Intent intent = new Intent(activity, ActivityRegister.class);
        // The access reply goes under CONFIRM, next to the token and the phone;
        // getCallingIntentProfile writes the same keys except the token.
        intent.putExtra(CONFIRM, accessResponse);
        intent.putExtra(RANDOM_TOKEN, randomToken);
        intent.putExtra(PHONE, phone);
        return intent;
    }

    /**
     * Builds the intent for ActivityProfile, which stores the phone and the access token.
     */
    public static Intent getCallingIntentProfile(Activity activity, AccessResponse accessResponse, String phone) {
        Intent intent = new Intent(activity, ActivityProfile.class);
        intent.putExtra(CONFIRM, accessResponse);
        intent.putExtra(PHONE, phone);
        return intent;
    }
}
