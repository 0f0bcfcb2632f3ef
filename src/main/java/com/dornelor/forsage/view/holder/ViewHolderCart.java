/*
 * Builds and fills one row of the cart list. create inflates the row and stores the context in a
 * static field that bind uses for Glide and Realm, so create must run first. bind forwards clicks
 * on the minus and plus controls to the listener along with the cart item, loads the image or a
 * placeholder, and shows the name, the count and the line total. All display work sits in one try
 * block, so a failure there stops the remaining texts from being set.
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

import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.cart.RealmCart;
import com.dornelor.forsage.R;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.adapter.AdapterCart;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import io.realm.Realm;

public class ViewHolderCart extends RecyclerView.ViewHolder {

    public static Context context;

    @Bind(R.id.fll_cart_container)
    ForegroundLinearLayout fll_cart_container;

    @Bind(R.id.iv_cart_product_image)
    ImageView iv_cart_product_image;

    @Bind(R.id.tv_cart_product_title)
    TextView tv_cart_product_title;

    @Bind(R.id.tv_cart_product_count)
    TextView tv_cart_product_count;

    @Bind(R.id.fll_operation_minus)
    ForegroundLinearLayout fll_operation_minus;

    @Bind(R.id.fll_operation_plus)
    ForegroundLinearLayout fll_operation_plus;

    @Bind(R.id.tv_cart_products_count_price)
    TextView tv_cart_products_count_price;


    public static ViewHolderCart create(@NonNull Context c, @NonNull ViewGroup parent) {
        context = c;
        return new ViewHolderCart(LayoutInflater.from(c).inflate(R.layout.row_cart, parent, false));
    }

    public static void bind(@NonNull ViewHolderCart holder, @NonNull Cart cart, AdapterCart.ICartEventListener listener) {
        RxView.clicks(holder.fll_cart_container).subscribe(aVoid -> {

        });

        // Minus reports 0 and plus reports 1 through the same callback, and the listener tells
        // them apart by that first argument.
        RxView.clicks(holder.fll_operation_minus).subscribe(aVoid -> {
            listener.onAddCartClick(0, cart);
        });

        RxView.clicks(holder.fll_operation_plus).subscribe(aVoid -> {
            listener.onAddCartClick(1, cart);
        });

        try {

            // A null image path falls back to the bundled placeholder drawable. Otherwise the path
            // is appended to a fixed host prefix.
            if (cart.getImage() != null) {
                Glide.with(context)
                        .load("http://admin.shop.example" + cart.getImage())
                        .into(holder.iv_cart_product_image);
            } else {
                Glide.with(context)
                        .load(R.drawable.ic_default_placeholder)
                        .into(holder.iv_cart_product_image);
            }

            Realm myRealm = Realm.getInstance(context);

            // Looks up the stored cart row that has the same id. findFirst gives null when nothing
            // matches, and the next line handles that before reading the size.
            RealmCart results = myRealm.where(RealmCart.class).equalTo("id", cart.getId()).findFirst();

            String size = results != null ? results.getSize() : null;
            if (size != null && size.isEmpty()) {

            }


            holder.tv_cart_product_title.setText(cart.getName());

            // Non-digits are dropped before parsing, as in the cart's sum. For example, "120" with
            // count 3 shows 360, and "1 250" with count 2 shows 2500.
            int price = Integer.parseInt(cart.getPrice().replaceAll("[^0-9]", "")) * cart.getCount();
            holder.tv_cart_products_count_price.setText(price + " грн");

            // The raw count is shown here, while the total line above already multiplied the price
            // by it.
            holder.tv_cart_product_count.setText(String.valueOf(cart.getCount()));

            Ours.v("LOG_COUNT ", cart.getCount() + " ");


        } catch (Exception e) {
            // Any exception is only printed, for example parseInt failing on a price that has no
            // digits. Texts not yet set keep whatever values the recycled row had before.
            e.printStackTrace();
        }

    }

    public ViewHolderCart(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
