/*
 * Builds and fills one row of a product-category list. create inflates the row layout and records
 * the context in a static field shared by every holder of this class, and the constructor binds
 * the annotated views. bind then loads the category photo into the icon, sets the title and routes
 * clicks to the listener. bind reads that static context, so create must have run at least once
 * before any bind.
 */
package com.dornelor.forsage.view.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.domain.util.Log;
import com.dornelor.forsage.R;
import com.dornelor.forsage.util.DeliveryUtil;
import com.dornelor.forsage.view.adapter.AdapterDelivery;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.bumptech.glide.Glide;

public class ViewHolderDelivery extends RecyclerView.ViewHolder {

    /**
     * Overwritten by each create call, so all holders load images with the most recently passed
     * context.
     */
    public static Context context;

    @Bind(R.id.fll_container)
    ForegroundLinearLayout fll_container;

    @Bind(R.id.iv_container_bg)
    ImageView iv_container_bg;

    @Bind(R.id.iv_product_icon)
    ImageView iv_product_icon;

    @Bind(R.id.tv_title)
    TextView tv_title;

    public static ViewHolderDelivery create(@NonNull Context context, @NonNull ViewGroup parent) {
        ViewHolderDelivery.context = context;
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        return new ViewHolderDelivery(LayoutInflater.from(context)
                .inflate(R.layout.row_delivery, parent, false));
    }

    public static void bind(@NonNull ViewHolderDelivery viewHolder,
                            @NonNull final ProductCategory category,
                            AdapterDelivery.IDeliveryEventListener listener) {
        // The photo path is appended to a fixed host prefix; skipping the memory cache makes Glide
        // fetch from disk or network on each bind instead of reusing a decoded bitmap.
        Glide.with(context).load("http://images.example" + category.getPhoto())
                .skipMemoryCache(true)
                .into(viewHolder.iv_product_icon);
        Log.d("TAG", "product image: " + "http://images.example" + category.getPhoto());

        viewHolder.tv_title.setText(category.getName());
        // Each bind replaces the container's click listener, so a recycled row reports only the
        // category it was last bound to.
        viewHolder.fll_container.setOnClickListener(view -> listener.onProductClick(category));
    }

    /**
     * Sizes a grid item as a square of half the screen width, so the grid shows two columns.
     *
     * @param view The grid item view.
     */
    private static ViewGroup.LayoutParams getGridItemLayoutParams(View view) {
        // The view's existing params object is changed in place and returned, so the view must
        // already have params. Both orientations give the same size: a screen width of 1080 yields
        // a 540 by 540 item, and integer division turns 1081 into 540 as well.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int screenWidth = DeliveryUtil.getScreenWidth(view.getContext());
        int mGridItemWidth;
        int mGridItemHeight;
        if (DeliveryUtil.isInLandscapeMode(view.getContext())) {
            mGridItemWidth = screenWidth / 2;
            mGridItemHeight = screenWidth / 2;
        } else {
            mGridItemWidth = screenWidth / 2;
            mGridItemHeight = screenWidth / 2;
        }
        layoutParams.width = mGridItemWidth;
        layoutParams.height = mGridItemHeight;
        return layoutParams;
    }

    public ViewHolderDelivery(View itemView) {
        super(itemView);
        // Fills the @Bind fields through the matching view binder; until this runs they are null.
        ButterKnife.bind(this, itemView);
    }
}
