/*
 * Shows the screen for earning bonuses: onCreate reads the customer's phone from the starting
 * intent and adds the bonus fragment on first creation. The phone reaches the fragment through the
 * Otto bus. While the window is attached, the activity is registered, and its producer answers
 * GetBonusEvent subscribers with the stored value. The static factory builds the intent for the
 * scan screen.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.GetBonusEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentGetBonus;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Hosts FragmentGetBonus (the customer's own QR code and the receipt scan) and hands it the
 * customer's phone that ActivityProfile passed.
 */
public class ActivityGetBonus extends BaseSwipeActivity implements HasComponent<ActivityComponent> {

    @Inject
    Bus bus;

    /**
     * Null when the intent has no CUSTOMER_PHONE extra, and then passed on as null.
     */
    private CustomerPhone customerPhone;

    /**
     * A new event on each call, so the fragment gets the phone whenever it subscribes while this
     * activity is registered.
     */
    @Produce
    public GetBonusEvent produceGetBonusEvent() {
        return new GetBonusEvent(customerPhone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fragment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("Получить бонусы");

        // Written by ActivityProfile.getCallingIntentGetBonus under the "om." keys.
        Intent intent = getIntent();
        customerPhone = intent.getParcelableExtra(ActivityProfile.CUSTOMER_PHONE);

        // On recreation the restored fragment is already in the container; adding another would
        // show two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentGetBonus.newInstance())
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
        // Registration follows onCreate, so the phone is read before the producer can be called.
        // Unregistering on detach stops the bus from calling this activity once its window is
        // gone.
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
        // The exit animation is set after super so it applies to the finish that back triggers.
        super.onBackPressed();
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
    }

    /**
     * Builds the intent for ActivityScan. FragmentGetBonus starts it for a result and gets the
     * scanned code back as FragmentScan.SCAN_CODE.
     */
    public static Intent getCallingIntent(Context context) {
        // The intent carries no extras.
        return new Intent(context, ActivityScan.class);
    }
}
