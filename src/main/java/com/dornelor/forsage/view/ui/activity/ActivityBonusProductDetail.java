/*
 * Screen for one bonus gift. onCreate reads the gift, the bonus count and the customer from its
 * launch intent and hosts the detail fragment. While the window is attached, the screen offers
 * that data over the Otto bus through a producer. An exchange tap from the fragment goes through
 * the navigator. getCallingIntent puts the gift and the customer under this class's own keys for
 * the exchange screen.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.BonusProductDetailEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentBonusProductDetail;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Hosts FragmentBonusProductDetail for one gift and opens the exchange QR screen.
 */
public class ActivityBonusProductDetail extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentBonusProductDetail.IBonusProductDetailListener {

    /**
     * Extra keys that getCallingIntent writes for ActivityGetBonusDetail.
     */
    public static final String PRODUCT_BONUS = "com.dornelor.manhattan.PRODUCT_BONUS";
    public static final String CUSTOMER = "com.dornelor.manhattan.BONUS_CUSTOMER";

    /**
     * Set by the inject call in setupComponent; it must be in place by window attach, where it is
     * first used.
     */
    @Inject
    Bus bus;

    /**
     * These stay null when the intent lacks the extras, and the produced event then carries the
     * nulls.
     */
    private BonusProductDatum datum;
    private String count;
    private Customer customer;

    /**
     * Otto calls this when a BonusProductDetailEvent subscriber registers while this activity is
     * registered, and also at this activity's own registration. Each subscriber therefore gets the
     * current gift without a separate post.
     */
    @Produce
    public BonusProductDetailEvent produceBonusProductDetailEvent() {
        return new BonusProductDetailEvent(datum, count, customer);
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

        // ActivityGift.getCallingIntent writes these under its "com." keys, not ActivityProfile's.
        Intent intent = getIntent();
        datum = intent.getParcelableExtra(ActivityGift.PRODUCT_BONUS_TO_DETAILS);
        count = intent.getStringExtra(ActivityGift.PROFILE_BONUS_COUNT);
        customer = intent.getParcelableExtra(ActivityGift.CUSTOMER);
        // A missing gift falls back to a fixed title instead of failing on getName.
        setTitle(datum != null ? datum.getName() : "Подарок");

        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentBonusProductDetail.newInstance())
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
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering at the matching detach keeps the bus from calling this producer after the
        // window is gone.
        bus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow takes the same back path and exit animation; super's result is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This has to follow the finish that super.onBackPressed starts for the closing to use
        // these animations.
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
    }

    @Override
    public void onExchangeClick(BonusProductDatum datum, Customer customer) {
        getNavigator().navigateToGetBonusDetailActivity(this, datum, customer);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityGetBonusDetail (the QR the cashier scans).
     */
    public static Intent getCallingIntent(Context context, BonusProductDatum productDatum, Customer customer) {
        // The target is ActivityGetBonusDetail, not this class, and that screen has to read
        // PRODUCT_BONUS and CUSTOMER.
        Intent intent = new Intent(context, ActivityGetBonusDetail.class);
        intent.putExtra(PRODUCT_BONUS, productDatum);
        intent.putExtra(CUSTOMER, customer);
        return intent;
    }
}
