/*
 * Inflates and fills one product row in a RecyclerView list. create inflates the row layout and
 * stores the Context in a static field, the constructor binds the views through ButterKnife, and
 * the static bind writes a product's price, name and picture into the holder and routes row clicks
 * to the listener. The price label is either the lowest numeric price found among the product's
 * web offers, prefixed with "От", or the product's own price. Glide loads images with the shared
 * static context, so create must have run before bind.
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

import com.dornelor.data.model.product.Product;
import com.dornelor.domain.util.Log;
import com.dornelor.forsage.R;
import com.dornelor.forsage.view.adapter.AdapterProduct;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ViewHolderProduct extends RecyclerView.ViewHolder {

    @Bind(R.id.fll_product_row)
    ForegroundLinearLayout fll_product_row;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_period)
    TextView tv_period;
    @Bind(R.id.iv_product_image)
    ImageView iv_product_image;
    @Bind(R.id.tv_price_count)
    TextView tv_price_count;
    /**
     * Numeric offer prices collected during bind and kept sorted ascending, so index 0 always
     * holds the current minimum.
     */
    List<Integer> offerPrices = new ArrayList<>();
    /**
     * Shared by every instance and replaced on each create call.
     */
    public static Context context;
    /**
     * Working text of the price label; bind overwrites it before it is copied into tv_price_count.
     */
    String price;



    public static ViewHolderProduct create(@NonNull Context context, @NonNull ViewGroup parent) {
        ViewHolderProduct.context = context;
        return new ViewHolderProduct(LayoutInflater.from(context).inflate(R.layout.row_product, parent, false));
    }

    public static void bind(@NonNull ViewHolderProduct holder, @NonNull Product product, AdapterProduct.IProductEventListener listener) {
        // Each bind sets a new listener, so a recycled row reports the product it currently shows.
        holder.fll_product_row.setOnClickListener(v -> listener.onProductClick(product));
        if (product.getWeb() != null && !product.getWeb().equals("")) {
            try {
                JSONArray offers = new JSONArray(product.getWeb());
                // The list lives on the holder and survives recycling, so it is cleared first;
                // otherwise offerPrices from a previously bound product would count toward the minimum.
                holder.offerPrices.clear();
                // Collect the numeric offerPrices of the web offers and keep the lowest one
                for (int i = 0; i < offers.length(); i++) {
                    // Strips every non-digit, e.g. "1 250 UAH" becomes "1250". An offer lacking a
                    // "price" string makes getString throw a JSONException, which is caught below.
                    holder.price = offers.getJSONObject(i).getString("price").replaceAll("[^0-9]", "");
                    if (holder.price != null && !holder.price.equals("")) {
                        // Digit strings too large for an int make parseInt throw a
                        // NumberFormatException, which the JSONException handler does not catch.
                        holder.offerPrices.add(Integer.parseInt(holder.price));
                        Collections.sort(holder.offerPrices);
                        // With offers "1500" then "900", the list becomes [900, 1500] and the
                        // label "От 900". The label reflects the last offer processed: the running
                        // minimum if that offer had digits, otherwise the product's own price.
                        holder.price = "От " + holder.offerPrices.get(0);
                    } else {
                        holder.price = product.getPrice();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON or an offer without a "price" string ends here, and the row shows
                // the product's own price.
                holder.price = product.getPrice();
            }
        } else {
            // No web offers, so the product's own price is shown unchanged.
            holder.price = product.getPrice();
        }
        holder.tv_price_count.setText(holder.price);
        holder.tv_title.setText(product.getName());
        try {
            // Only the first entry of src is used for the picture.
            if (product.getSrc() != null && !product.getSrc().isEmpty()) {
                Log.d("TAG", "photo: "+"http://media.example" + product.getSrc().get(0).getPhoto());
                // The relative photo path is appended to the media host. The placeholder shows
                // while loading and on error, and the image is not served from Glide's memory
                // cache.
                Glide.with(context).load("http://media.example" + product.getSrc().get(0).getPhoto())
                        .placeholder(R.drawable.ic_default_placeholder)
                        .skipMemoryCache(true)
                        .error(R.drawable.ic_default_placeholder)
                        .into(holder.iv_product_image);
            } else {
                // With no photos, the placeholder is still loaded through Glide into the same
                // view, which replaces any request left from the row's previous product.
                Glide.with(context)
                        .load(R.drawable.ic_default_placeholder)
                        .skipMemoryCache(true)
                        .into(holder.iv_product_image);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The price label was already set above, so this assignment does not change what is
            // displayed.
            holder.price = product.getPrice();
        }
    }
    public ViewHolderProduct(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
