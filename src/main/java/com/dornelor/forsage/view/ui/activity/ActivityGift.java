/*
 * Shows the bonus-gift screen: a toolbar over a bonus-product fragment, for a Customer passed in
 * the launching intent. onCreate reads that customer before the activity is attached to a window,
 * and only then is the activity registered on the injected Otto bus, where it produces a
 * BonusProfileEvent carrying the customer's bonuses. Product clicks come back from the fragment
 * and open the detail screen with the chosen item, the bonus count and the customer.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.BonusProfileEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentBonusProduct;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

public class ActivityGift extends BaseSwipeActivity implements HasComponent<ActivityComponent>,FragmentBonusProduct.IFragmentBonusProductListener{

    /**
     * Extra keys that getCallingIntent writes for the detail screen; onCreate itself reads the
     * customer under ActivityProfile.CUSTOMER.
     */
    public static final String CUSTOMER = "com.dornelor.manhattan.CUSTOMER";

    public static final String PROFILE_BONUS_COUNT = "com.dornelor.manhattan.PROFILE_BONUS_COUNT";
    public static final String PRODUCT_BONUS_TO_DETAILS = "com.dornelor.manhattan.PRODUCT_BONUS_TO_DETAILS";


    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    Bus bus;

    /**
     * Null when the intent lacks the extra; produceBonusProfileEvent and onBonusProductClick both
     * dereference it.
     */
    private Customer customer;

    /**
     * Otto calls this producer when it is registered and whenever a BonusProfileEvent subscriber
     * registers later, handing the current bonuses to late subscribers.
     */
    @Produce
    public BonusProfileEvent produceBonusProfileEvent(){
        return new BonusProfileEvent(customer.getBonuses());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fragment);
        ButterKnife.bind(this);

        if (mToolbar != null) {
            mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        }

        Intent intent = getIntent();

        if(intent != null){
            // Read here, before onAttachedToWindow registers the producer, so the first produced
            // event already has the customer.
            customer = intent.getParcelableExtra(ActivityProfile.CUSTOMER);
        }

        setTitle("Подарки за бонусы");
        presentFragment(savedInstanceState);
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
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows window attachment and is undone on detachment, so the producer is
        // live only while the activity is attached.
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(this);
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

        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later finish with the reverse activity transition after the default
            // back handling; older versions get the fade-out animation.
            finishAfterTransition();
            return;
        } else {
            overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
        }
    }

    @Override
    public void onBonusProductClick(BonusProductDatum bonusProductDatum) {
        // The chosen product, the bonus count and the customer are all passed to the navigator.
        getNavigator().navigateBonusProductDetails(this,bonusProductDatum, customer.getBonuses(),customer);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    public static Intent getCallingIntent(Context context,BonusProductDatum datum, String bonus_count ,Customer customer) {
        // Opens ActivityBonusProductDetail with the product, the bonus count string and the
        // customer under this class's keys.
        Intent intent = new Intent(context, ActivityBonusProductDetail.class);
        intent.putExtra(PRODUCT_BONUS_TO_DETAILS, datum);
        intent.putExtra(PROFILE_BONUS_COUNT, bonus_count);
        intent.putExtra(CUSTOMER, customer);
        return intent;
    }

    private void presentFragment(Bundle savedInstanceState) {
        // Adds the fragment only on a fresh start; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentBonusProduct.newInstance())
                    .commit();
        }
    }
}
