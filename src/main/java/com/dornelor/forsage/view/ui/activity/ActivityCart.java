/*
 * Cart screen. It hosts FragmentCart, and when the fragment reports an order with its rows and
 * total, it asks the navigator to open checkout with the forward animation. getCallingIntent packs
 * those rows and the sum under CARTS and SUM, the keys that ActivityCheckout reads back in its
 * onCreate. The static activityCart refers to the latest instance, so another screen can close it
 * later.
 */
package com.dornelor.forsage.view.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.cart.Cart;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentCart;

import java.util.ArrayList;

/**
 * Hosts FragmentCart and opens the checkout for its order. FragmentCheckout finishes it through
 * the static field once the order is sent.
 */
public class ActivityCart extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentCart.ICartListener {

    /**
     * Extra keys that getCallingIntent writes for ActivityCheckout.
     */
    public static final String CARTS = "com.dornelor.manhattan.CARTS";
    public static final String SUM = "com.dornelor.manhattan.SUM";

    /**
     * Assigned in onCreate and never cleared here, so it keeps the last created cart screen even
     * after that screen is gone. An ActivityCartOrder also sets it, since it inherits this
     * onCreate.
     */
    public static Activity activityCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCart = this;
        setContentView(R.layout.ac_fragment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("Корзина");

        // Only a first creation adds the fragment; a restored state already has one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentCart.newInstance())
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called once super has begun finishing, so the exit uses these animations; the toolbar
        // home item reaches this too.
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
    }

    @Override
    public void onOrderClick(ArrayList<Cart> carts, String sum) {
        getNavigator().navigateToCheckoutActivity(this, carts, sum);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityCheckout with the cart rows and their sum.
     */
    public static Intent getCallingIntent(Context context, ArrayList<Cart> cart, String sum) {
        Intent intent = new Intent(context, ActivityCheckout.class);
        // The rows go in as a parcelable list, so Cart has to be Parcelable; a null list or sum is
        // read back as null.
        intent.putParcelableArrayListExtra(CARTS, cart);
        intent.putExtra(SUM, sum);
        return intent;
    }
}
