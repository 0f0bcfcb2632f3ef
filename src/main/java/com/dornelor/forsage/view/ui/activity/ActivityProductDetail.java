/*
 * Shows one product's details in FragmentProductDetail, using the product and image text placed in
 * the intent by ActivityProduct.getCallingIntent. After Dagger injects bus and realmDataService
 * and ButterKnife binds the views, onCreate posts a ClearEvent and then a ProductEvent. The
 * @Produce method offers that event to subscribers that register while the activity is on the bus,
 * which it joins only while attached to its window. The cart badge is reloaded from the cart store
 * on each onResume and updated directly by the fragment through onAddClick. Home and back leave
 * with a transition, and the cart icon and menu label open other screens.
 */
package com.dornelor.forsage.view.ui.activity;

import android.app.Activity;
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
import com.dornelor.data.model.product.Product;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.ClearEvent;
import com.dornelor.forsage.bus.ProductEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.ui.fragment.FragmentProductDetail;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityProductDetail extends BaseSwipeActivity
        implements HasComponent<ActivityComponent>,
        FragmentProductDetail.IProductDetailEventListener {

    /**
     * Holds the most recently created instance, set in onCreate.
     */
    public static Activity activityProductDetail;

    @Inject RealmDataService realmDataService;
    @Inject Bus bus;

    @Bind(R.id.toolbar_cart) Toolbar mToolbar;
    @Bind(R.id.cart) ImageView cart_item;
    @Bind(R.id.menu_cart) TextView menu_cart;
    @Bind(R.id.indicator) ImageView indicator;
    @Bind(R.id.count) TextView count;

    /**
     * Both come from the intent and stay null without one; together they form every ProductEvent
     * sent from here.
     */
    private Product product;
    private String productImage;

    /**
     * Otto calls this for a ProductEvent subscriber that registers while this activity is
     * registered; onCreate also calls it to build the event it posts directly.
     */
    @Produce
    public ProductEvent produceProductsList() {
        return new ProductEvent(productImage, product);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityProductDetail = this;

        setContentView(R.layout.ac_fragment_cart);
        // Binding must follow setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);


        if (mToolbar != null) {
            mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The keys match those written by ActivityProduct.getCallingIntent; the image is null
            // when that intent carried no photo.
            product = (Product) intent.getParcelableExtra(ActivityProduct.PRODUCT_DETAIL);
            productImage = intent.getStringExtra(ActivityProduct.PRODUCT_IMAGE);
        }

        // These posts run even without an intent, and then carry a null product and image; the
        // clear goes out before the product event.
        bus.post(new ClearEvent());
        bus.post(produceProductsList());

        setTitle("Доставка");
        presentFragment(savedInstanceState);

        RxView.clicks(cart_item).subscribe(aVoid -> {
            getNavigator().navigateToCartActivity(this);
            overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
        });

        menu_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityProductDetail.this, ActivityMenu.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Ours.v("YTUSGESUDIFHUIESOEWIOSE: onResume");

        // The badge is reset first, so an empty cart or a failed query leaves it hidden rather
        // than showing an old count.
        indicator.setVisibility(View.INVISIBLE);
        count.setVisibility(View.INVISIBLE);
        count.setText("");

        // Cart loading runs on the io scheduler and onNext runs on the main thread, where views
        // may be changed.
        realmDataService.getCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Cart>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are only printed and logged, and the badge stays hidden.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Ours.v("YTUSGESUDIFHUIESOEWIOSE: onError");
                    }


                    @Override
                    public void onNext(List<Cart> carts) {
                        // the badge shows the number of distinct cart entries
                        Set<Cart> set = new HashSet<>(carts);

                        // Example: a list of 4 entries made of two equal pairs under Cart.equals
                        // gives a set of 2, so the indicator and the text 2 appear.
                        if (!carts.isEmpty()) {
                            indicator.setVisibility(View.VISIBLE);
                            if (carts.size() >= 1) {
                                count.setVisibility(View.VISIBLE);
                                count.setText(String.valueOf(set.size()));
                                Ours.v("YTUSGESUDIFHUIESOEWIOSE: " + set.size());
                            }
                        }
                    }
                });
    }

    @Override
    protected void setupComponent(ApplicationComponent appComponent) {
        // Injects bus and realmDataService; both are null until this runs, and onCreate uses bus,
        // so this must run first.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(appComponent)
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
        // The exit animation is applied for any selected item; home also goes back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After super finishes the activity, API 21 and above use finishAfterTransition, and older
        // versions get the fade and slide.
        super.onBackPressed();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The producer answers only while the window is attached; each register is balanced by the
        // unregister on detach.
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(this);
    }

    private void presentFragment(Bundle savedInstanceState) {
        // A fresh start adds the fragment; after recreation the restored fragment is kept, so the
        // container holds one copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentProductDetail.newInstance())
                    .commit();
        }
    }

    @Override
    public void onAddClick(boolean isExist, int countList) {
        if (isExist) {
            Ours.v("subscribeToProductsDetails: getCount: " + countList);
            indicator.setVisibility(View.VISIBLE);
            if (countList >= 0) {
                count.setVisibility(View.VISIBLE);
                count.setText(String.valueOf(countList));
            }
        }
    }

}
