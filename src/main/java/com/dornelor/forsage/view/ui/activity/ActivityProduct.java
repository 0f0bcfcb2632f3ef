/*
 * Shows the product list for one category, taken from the launching intent, by hosting
 * FragmentProduct and publishing that category on the Otto bus. Dagger fills bus and
 * realmDataService through setupComponent, ButterKnife binds the toolbar and cart badge views, and
 * onCreate then posts a ClearEvent followed by the category event. The activity is registered on
 * the bus only while attached to its window, and while registered its @Produce method hands the
 * category to subscribers that register. Each onResume reloads the cart off the main thread to
 * refresh the badge, and taps on a product, the cart icon or the menu label open other screens.
 */
package com.dornelor.forsage.view.ui.activity;

import android.app.Activity;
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
import com.dornelor.data.model.product.Product;
import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.ClearEvent;
import com.dornelor.forsage.bus.ProductCategoryEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.ui.fragment.FragmentProduct;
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

public class ActivityProduct extends BaseSwipeActivity
        implements HasComponent<ActivityComponent>,
        FragmentProduct.IFragmentProductEventListener {

    /**
     * Set to the most recently created instance in onCreate; nothing here clears it.
     */
    public static Activity activityProduct;
    /**
     * Intent extra keys that getCallingIntent writes and ActivityProductDetail reads back.
     */
    public static final String PRODUCT_DETAIL = "om.dornelor.manhattan.PRODUCT_DETAIL";
    public static final String PRODUCT_IMAGE = "om.dornelor.manhattan.PRODUCT_IMAGE";

    @Inject Bus bus;
    @Inject RealmDataService realmDataService;

    @Bind(R.id.toolbar_cart) Toolbar mToolbar;
    @Bind(R.id.cart) ImageView cart_item;
    @Bind(R.id.indicator) ImageView indicator;
    @Bind(R.id.count) TextView count;
    @Bind(R.id.menu_cart) TextView menu_cart;

    /**
     * Category read from the intent in onCreate; stays null when there is no intent.
     */
    ProductCategory category;

    /**
     * Otto calls this when a ProductCategoryEvent subscriber registers while this activity is
     * registered; onCreate also calls it directly to build the event it posts.
     */
    @Produce
    public ProductCategoryEvent produceProductsList() {
        return new ProductCategoryEvent(category);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityProduct = this;

        setContentView(R.layout.ac_fragment_cart);
        // Must follow setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);
        if (mToolbar != null) {
            mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Reads the Parcelable category that the launching screen stored under
            // ActivityDelivery.PRODUCT.
            category = (ProductCategory) intent.getParcelableExtra(ActivityDelivery.PRODUCT);
            Ours.v("___ID: " + category.getId());

            // Otto delivers posts synchronously, so subscribers handle the clear before they
            // receive the new category.
            bus.post(new ClearEvent());
            bus.post(produceProductsList());
            setTitle("Доставка");
            presentFragment(savedInstanceState);
        }

        // Cart icon taps open the cart screen with a slide-in transition; menu label taps start
        // ActivityMenu.
        RxView.clicks(cart_item).subscribe(aVoid -> {
            getNavigator().navigateToCartActivity(this);
            overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
        });

        menu_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityProduct.this, ActivityMenu.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The badge is hidden before the query, so it stays hidden when the cart is empty or the
        // query fails, rather than showing the previous count.
        indicator.setVisibility(View.INVISIBLE);
        count.setVisibility(View.INVISIBLE);
        count.setText("");

        // getCart runs on the io scheduler and its results arrive on the main thread, which onNext
        // needs because it changes views.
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
                        // the badge shows the number of distinct cart entries
                        Set<Cart> set = new HashSet<Cart>(carts);

                        // Example: a list of 3 entries in which two are equal under Cart.equals
                        // gives a set of 2, so the indicator appears and the count reads 2.
                        if (carts.size() != 0) {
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
    protected void setupComponent(ApplicationComponent appComponent) {
        // Builds the activity component from the application one and injects bus and
        // realmDataService; both are null until this runs, and onCreate posts on bus, so this must
        // have run before then.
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
        // The toolbar arrow goes through onBackPressed; the exit transition below is applied for
        // every selected item, not only for home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; API 21 and above then use
        // finishAfterTransition, and older versions get the fade and slide animations.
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
        // Register and unregister are paired on attach and detach, so the producer answers only
        // while the window is attached.
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(this);
    }

    @Override
    public void onFragmentProductClick(Product product) {
        // Called by FragmentProduct when a product is picked; the navigator opens the detail
        // screen for it.
        getNavigator().navigateToProductDetailActivity(this, product);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityProductDetail: the product goes under PRODUCT_DETAIL and, when
     * getSrc is not null, the first photo under PRODUCT_IMAGE. Any exception while reading that
     * photo is printed and the intent is returned without the image, which the detail screen then
     * reads as null.
     */
    public static Intent getCallingIntent(Context context, Product product) {
        Intent intent = new Intent(context, ActivityProductDetail.class);
        intent.putExtra(PRODUCT_DETAIL, product);
        try {
            if (product.getSrc() != null) {
                intent.putExtra(PRODUCT_IMAGE, product.getSrc().get(0).getPhoto());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    private void presentFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start keeps a single copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentProduct.newInstance())
                    .commit();
        }
    }

}
