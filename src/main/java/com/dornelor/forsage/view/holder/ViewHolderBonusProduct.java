/*
 * Builds and fills one row of the bonus product list. create inflates the row layout and stores
 * the context in a static field that bind later passes to Picasso, so create must run before any
 * bind. bind shows the name and the price as a bonus count, loads the photo, sends taps on the row
 * to the listener, and darkens the image.
 */
package com.dornelor.forsage.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.forsage.R;
import com.dornelor.forsage.view.adapter.AdapterProductBonus;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.squareup.picasso.Picasso;

public class ViewHolderBonusProduct extends RecyclerView.ViewHolder {

    /**
     * Shared by every instance of the holder and overwritten on each create call.
     */
    public static Context context;

    @Bind(R.id.fll_container)
    ForegroundLinearLayout fll_container;

    @Bind(R.id.iv_container_bg)
    ImageView iv_container_bg;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_bonus_count)
    TextView tv_bonus_count;

    public static ViewHolderBonusProduct create(@NonNull Context c, @NonNull ViewGroup parent) {
        context = c;
        return new ViewHolderBonusProduct(LayoutInflater.from(c)
                .inflate(R.layout.row_bonus_product, parent, false));
    }

    public static void bind(@NonNull ViewHolderBonusProduct holder, @NonNull BonusProductDatum product, AdapterProductBonus.IProductBonusEventListener listener) {
        holder.tv_title.setText(product.getName());
        // The price is joined to a bonus word as it is, so 50 shows as 50 followed by that word.
        holder.tv_bonus_count.setText(product.getPrice() + " бонусов");


        // The product's photo path is appended to a fixed host prefix before loading.
        Picasso.with(context)
                .load("http://admin.shop.example" + product.getPhoto())
                .into(holder.iv_container_bg);

        holder.fll_container.setOnClickListener(view -> listener.onBonusProductClick(product));

        // Multiplying by gray 143 scales each color channel to 143/255, so a white pixel of 255
        // becomes 143.
        holder.iv_container_bg.setColorFilter(Color.rgb(143, 143, 143), PorterDuff.Mode.MULTIPLY);
    }

    public ViewHolderBonusProduct(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
