/*
 * Shows the delivery screen: a toolbar with cart and menu controls above a delivery fragment, plus
 * a cart badge that is refreshed on every resume. onCreate inflates the layout, binds the views,
 * sets up the toolbar and adds the fragment once. onResume hides the badge and reloads the cart
 * from the injected RealmDataService off the main thread. Category picks come back from the
 * fragment through onDeliveryClick, and the static methods build intents for the product, cart and
 * calendar screens.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentDelivery;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ActivityDelivery extends BaseSwipeActivity implements HasComponent<ActivityComponent>,FragmentDelivery.IDeliveryFragmentListener{
    @Bind(R.id.toolbar_cart)
    Toolbar mToolbar;

    /**
     * Extra key under which getCallingIntent stores the chosen ProductCategory.
     */
    public static final String PRODUCT = "om.dornelor.manhattan.PRODUCT";
    @Bind(R.id.indicator)
    ImageView indicator;
    @Bind(R.id.cart)
    ImageView cart_item;
    @Bind(R.id.menu_cart)
    TextView menu_cart;
    @Bind(R.id.count)
    TextView count;
    /**
     * Filled when setupComponent injects this activity; onResume queries the cart through it.
     */
    @Inject
    RealmDataService realmDataService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fragment_cart);
        // Views exist only after setContentView, so binding must follow it or the required-view
        // lookups fail.
        ButterKnife.bind(this);

        if (mToolbar != null) {
            mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_hamburger);
        }

        setTitle("Доставка");
        presentFragment(savedInstanceState);


        //CheckCart
        RxView.clicks(cart_item).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each cart-icon tap opens the cart screen and swaps the default animation for the
                // slide-in pair.
                getNavigator().navigateToCartActivity(ActivityDelivery.this);
                overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
            }
        });

        menu_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDelivery.this, ActivityMenu.class);
                startActivity(intent);
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The badge starts hidden and empty on each resume, so an empty or failed cart query
        // leaves no stale count behind.
        indicator.setVisibility(View.INVISIBLE);
        count.setVisibility(View.INVISIBLE);
        count.setText("");
        // Reads the cart on the io scheduler and delivers the list on the main thread, where views
        // may be touched; onError and onCompleted do nothing, so a failure simply leaves the badge
        // hidden.
        realmDataService.getCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Cart>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Cart> carts) {
                        // The count is the number of distinct carts by Cart's equals and hashCode:
                        // a list of three where two are equal shows 2.
                        Set<Cart> set = new HashSet<Cart>(carts);
                        if(!carts.isEmpty()){
                            indicator.setVisibility(View.VISIBLE);
                            if (carts.size() >= 1) {
                                count.setVisibility(View.VISIBLE);
                                count.setText(String.valueOf(set.size()));
                            }
                        }
                    }
                });

    }
    @Override
    protected void setupComponent(ApplicationComponent applicationComponent) {
        // Builds the activity component from the application component and a module bound to this
        // activity, and keeps it in the inherited activityComponent field that getComponent
        // returns.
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
        // Home acts as back, and the closing transition below is applied whichever item was
        // chosen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // On Lollipop and later the activity also calls finish after the default back handling;
        // older versions get the fade-out transition instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finish();
            return;
        } else {
            overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
    @Override
    public void onDeliveryClick(ProductCategory category) {
        // Called by FragmentDelivery when a category is picked; opens the product screen for it
        // with the slide-in transition.
        getNavigator().navigateToProductActivity(this, category);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }
    public static Intent getCallingIntent(Context context, ProductCategory category) {
        // Targets ActivityProduct, not this class, and passes the category under PRODUCT.
        Intent intent = new Intent(context, ActivityProduct.class);
        intent.putExtra(PRODUCT, category);
        return intent;
    }
    public static Intent getCallingCartIntent(Context context) {
        return new Intent(context, ActivityCart.class);
    }
    public static Intent getCallingCalendarIntent(Context context) {
        return new Intent(context, CalendarActivity.class);
    }
    private void presentFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the earlier fragment, so adding only on a
        // fresh start keeps a single FragmentDelivery in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentDelivery.newInstance())
                    .commit();
        }
    }


}
