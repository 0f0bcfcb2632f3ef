/*
 * Runs the registration step for a phone number that has no customer record yet. onCreate stores
 * this instance in the static field, reads the access response, random token and phone from the
 * confirmation screen's intent, and adds FragmentRegister. Once attached, the activity registers
 * on the bus, and its producer passes those three values to the fragment. When the fragment
 * reports success through jumpToProfile, the Navigator opens the profile with the response and
 * phone; getCallingIntent opens the public offer.
 */
package com.dornelor.forsage.view.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.RegisterEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentRegister;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Hosts FragmentRegister for a phone the server does not know yet. A registered customer goes on to
 * the profile, which finishes this screen through the static field.
 */
public class ActivityRegister extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentRegister.IRegisterEventListener {

    /**
     * Points at the most recently created instance until the next onCreate replaces it.
     */
    public static Activity register;

    @Inject
    Bus bus;

    /**
     * Filled from the intent in onCreate; any missing extra stays null and travels in the event as
     * null.
     */
    private AccessResponse accessResponse;
    private String randomToken;
    private String phone;

    @Produce
    public RegisterEvent produceRegisterEvent() {
        // Answers Otto only while this activity is registered, between attach and detach, with the
        // values read in onCreate.
        return new RegisterEvent(accessResponse, randomToken, phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every new instance, recreation included, overwrites the shared field with itself.
        register = this;
        setContentView(R.layout.ac_fragment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("Регистрация");

        // Written by ActivityConfirm.getCallingIntentRegister.
        Intent intent = getIntent();
        accessResponse = intent.getParcelableExtra(ActivityConfirm.CONFIRM);
        randomToken = intent.getStringExtra(ActivityConfirm.RANDOM_TOKEN);
        phone = intent.getStringExtra(ActivityConfirm.PHONE);

        // Skipped on recreation, where the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentRegister.newInstance())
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

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach, after onCreate has filled the three fields the producer hands out.
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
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
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
    }

    @Override
    public void jumpToProfile(AccessResponse accessResponse, String phone) {
        getNavigator().navigateToProfileActivity(this, accessResponse, phone);
        // Applied right after the profile is started: it slides in from the left while this screen
        // fades out.
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityOffer, the public offer (Navigator.navigateToOfferActivity).
     */
    public static Intent getCallingIntent(Context context) {
        // Carries no extras, so the offer screen gets nothing from the caller.
        return new Intent(context, ActivityOffer.class);
    }
}
