/*
 * Shows one product's details and lets the user add the product, or one of its priced variants, to
 * the cart. While the fragment is resumed it is registered on the bus, so each ProductEvent fills
 * the views, parses the product's web field into variant labels and prices, loads the image and
 * wires the add button. The button either checks the cart at the base price or opens a dialog of
 * variants, and the chosen label is split back into descr and price. isExist and isNotExist pass
 * those fields on to presenter.add, and size reports the quantity to the host activity through
 * IProductDetailEventListener.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.product.Product;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.IndicatorEvent;
import com.dornelor.forsage.bus.ProductEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.ProductDetailPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IProductDetailView;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentProductDetail extends BaseFragment implements IProductDetailView {

    /**
     * Static, so every instance shares these two values; size sets them and onDestroyView resets
     * them.
     */
    private static boolean isExist = false;
    private static int countList = 0;

    /**
     * price holds the last price parsed from a variant, chosen in the dialog or reset by the
     * button, and presenter.add reads it later.
     */
    String price, price1, price2;
    String description1, description2;
    String descr;
    /**
     * list and variantPrices get one entry per parsed variant, in JSON order.
     */
    List<String> list = new ArrayList<String>();
    List<Integer> variantPrices = new ArrayList<Integer>();

    @Bind(R.id.iv_product_detain_image)
    ImageView iv_product_detain_image;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_description)
    TextView tv_description;

    @Bind(R.id.tv_price)
    TextView tv_price;

    @Bind(R.id.tv_period)
    TextView tv_period;

    @Bind(R.id.fll_add_to_cart)
    LinearLayout fll_add_to_cart;

    @Inject
    ProductDetailPresenterImpl presenter;

    @Inject
    RestApi restApi;

    @Inject
    RealmDataService realmDataService;

    @Inject
    Bus bus;

    /**
     * Runs only between onResume and onPause, because the bus registration covers that window.
     * Each event overwrites price, descr, list and variantPrices.
     */
    @Subscribe
    public void subscribeToProducts(ProductEvent event) {
        setText(tv_description, event.getProduct().getDescription());
        price = event.getProduct().getPrice();
        setText(tv_price, price);
        setText(tv_title, event.getProduct().getName());

        descr = event.getProduct().getSubDescription();

        // An empty descr later sends the add button straight to the base-price path.
        if (descr == null || descr.isEmpty()) {
            descr = "";
        } else if (event.getProduct().getWeb() == null) {
            descr = "";
        }

        // The web field is read as a JSON array of variants, each with "id", "price" and
        // "description". Any parse error is only logged, so list and variantPrices keep whatever
        // entries were added before it.
        try {
            // A null or malformed web value throws here, before the lists are cleared, so they
            // keep the previous event's entries.
            JSONArray variants = new JSONArray(event.getProduct().getWeb());
            Ours.v("CAST: " + variants + " json " + event.getProduct().getWeb());
            list.clear();
            variantPrices.clear();
            for (int i = 0; i < variants.length(); i++) {
                JSONObject jsonObject = variants.getJSONObject(i);
                String id = jsonObject.getString("id");
                // The parsed number is not kept: this line only rejects a non-numeric id, whose
                // exception ends the loop at the catch below.
                Integer.parseInt(id);
                // Spaces are stripped so parseInt accepts grouped numbers, for example "1 200"
                // becomes "1200".
                price = jsonObject.getString("price").replace(" ", "");
                // From here to the end of the loop body, descr names this local and not the field.
                String descr = jsonObject.getString("description");

                Ours.v("Price: " + price + " " + price1 + " " + price2);
                variantPrices.add(Integer.parseInt(price));
                // showDialogAdd splits this label on " - ", so for example "Large - 1200 грн"
                // later yields the price digits "1200".
                list.add(descr + " - " + price + " грн");


                if (!price.equals("") && price != null) {

                    // Only ids "1" and "2" are kept in the numbered fields. Other ids still reach
                    // list and variantPrices.
                    if (id.equals("1")) {
                        price1 = jsonObject.getString("price").replace(" ", "");
                        description1 = jsonObject.getString("description");
                    } else if (id.equals("2")) {
                        price2 = jsonObject.getString("price").replace(" ", "");
                        description2 = jsonObject.getString("description");
                    }

                    // The text "null" is also treated as absent. price2 is a field, so once any
                    // event has set it, sorting happens on every later pass. Sorting reorders
                    // variantPrices only; list keeps JSON order.
                    if (price2 == null || price2.equals("null")) {
                    } else {
                        Collections.sort(variantPrices);
                    }


                    Ours.v("GET WEB: " + event.getProduct().getWeb());

                } else {
                    descr = event.getProduct().getSubDescription();
                }

                if (id == null || id.equals("") || descr.equals("")) {
                    descr = event.getProduct().getSubDescription();
                }

            }

            // description2 also persists across events; when set, it becomes the field descr,
            // which sends the button to the variant dialog.
            if (description2 == null || description2.equals("")) {
            } else {
                descr = description2;
            }


        } catch (Exception e) {
            Ours.v("EXEPTION: " + e);
        }
        // Image load failures are only printed, so the text fields stay filled even without an
        // image.
        try {
            Glide.with(context)
                    .load("http://media.storefront.example" + event.getProductImage())
                    .placeholder(R.drawable.ic_default_placeholder)
                    .into(iv_product_detain_image);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The subscription is added each time an event arrives, on the same button.
        RxView.clicks(fll_add_to_cart).subscribe(aVoid -> {
            // The direct path is taken when there is no description, web is empty or no variant
            // with id "2" has been seen; otherwise the user picks a variant.
            if (descr == null || descr.equals("") || event.getProduct().getWeb().equals("") || description2 == null) {
                price = event.getProduct().getPrice();
                descr = "";
                // descr is cleared and price reset to the base price just before the cart check,
                // so a direct add carries no variant.
                presenter.isExistInCart(event.getProduct().getId(), event.getProduct(), 0, event.getProductImage(), 1, descr, price);
                showDialogAdd(null, 0, event);
            } else {
                showAlert(event);
            }
        });

    }

    /**
     * Lists the variant labels in a single-choice dialog. A pick passes its index to
     * showDialogAdd, and cancelling only dismisses.
     */
    private void showAlert(ProductEvent event) {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(
                getActivity(), R.style.alert_dialog1);

        builderSingle.setTitle("Доступные варианты:");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.select_dialog_singlechoice);

        for (String s : list) {
            arrayAdapter.add(s);
        }

        builderSingle.setNegativeButton("Отмена",
                (dialog, which) -> {
                    dialog.dismiss();

                });

        builderSingle.setAdapter(arrayAdapter,
                (dialog, which) -> {
                    showDialogAdd(arrayAdapter, which, event);
                });
        builderSingle.show();

    }

    /**
     * With a null adapter this only shows the confirmation. With an adapter it first turns the
     * picked label into descr and price and starts the cart check.
     */
    private void showDialogAdd(ArrayAdapter<String> arrayAdapter, int which, ProductEvent event) {
        String strName;
        AlertDialog.Builder builderInner = new AlertDialog.Builder(
                getActivity(), R.style.alert_dialog1);
        builderInner.setMessage("Товар добавлен в корзину");
        if (which == 0) {
            builderInner.setMessage("Товар добавлен в корзину");
        }
        if (arrayAdapter != null) {
            strName = arrayAdapter.getItem(which);

            String[] output = strName.split(" - ");
            descr = output[0];
            // For "Size 42 - 1200 грн", the description has a digit, so descr is "Size 42" and
            // price "1200". For "Large - 1200 грн", descr becomes the whole label and price is the
            // digits of the whole label, "1200".
            if (descr.matches(".*\\d.*")) {
                descr = output[0];
                price = output[1].replaceAll("[^0-9]", "");
            } else {
                descr = strName;
                price = descr.replaceAll("[^0-9]", "");
            }


            price.replaceAll("[^0-9]", "");
            Ours.v("LOG_PRICE___", price);
            presenter.isExistInCart(event.getProduct().getId(), event.getProduct(), 0, event.getProductImage(), 1, descr, price);
        }
        builderInner.setPositiveButton("Ok",
                (dialog, which1) -> {
                    dialog.dismiss();

                });

        builderInner.show();
    }

    @Produce
    public IndicatorEvent produceIndicatorEvent() {
        // Otto calls this producer when a subscriber for IndicatorEvent registers, handing it the
        // current shared values.
        return new IndicatorEvent(isExist, countList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for Glide and for the listener cast in size, so the host must implement
        // IProductDetailEventListener.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_product_detail, container, false);
        // Must follow inflation; onDestroyView undoes it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, before onResume uses bus, presenter, restApi and
        // realmDataService.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and unregistered in onPause, so events posted while paused
        // are not received.
        bus.register(this);
        // init hands the view to the presenter before onResume starts its work.
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Only when the root view is still attached is it detached, unbound and the shared
        // counters reset; otherwise all three are skipped.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
            isExist = false;
            countList = 0;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void addToCart(int count, Product product) {
    }

    /**
     * For categories "11", "359" and "357" with a size, the id becomes the given id plus the size
     * digits: id "52", size "XL 42" gives "5242". In every other case it is the product's own id.
     */
    @Override
    public void isExist(Product product, @Nullable Integer count, String image, int operation, String id, String size) {
        String cartId = "";


        // Products of these categories are stored per size: the cart id gets the size digits appended
        if (size != null && !size.isEmpty()) {
            if (product.getCategoryId().equals("11") || product.getCategoryId().equals("359") || product.getCategoryId().equals("357")) {
                String sizeDigits = size.replaceAll("[^0-9]", "");

                cartId = id + sizeDigits;
            } else {
                cartId = product.getId();
            }
        } else {
            cartId = product.getId();
        }


        // The cart lookup runs on the io scheduler and the add call runs on the main thread.
        presenter.getCartById(cartId, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(cart -> {
                    Ours.v("LOG_CART_GET_COUNT ", cart.getCount());
                    // descr and price come from the fields set by the last event or selection, not
                    // from size.
                    presenter.add(product, cart.getCount(), image, operation, descr, price);
                });
    }

    public void showMessage(String message) {
        // Needs the fragment's view, so getView must not be null when this is called.
        Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void isNotExist(Product product, @Nullable Integer count, String image, int operation, String id, String size, String price) {
        // Uses the price passed in, but descr from the field.
        presenter.add(product, count, image, operation, descr, price);
    }

    @Override
    public void size(int quantity) {
        Ours.v("FragmentProductDetail add : SIZE: " + quantity + " ");
        // Reset, then add, so countList ends equal to quantity rather than a running total.
        countList = 0;
        isExist = true;
        countList += quantity;
        // Throws ClassCastException if the host context does not implement the listener.
        IProductDetailEventListener listener = (IProductDetailEventListener) context;
        listener.onAddClick(isExist, countList);
    }

    public static Fragment newInstance() {
        // No arguments are set; the product arrives only through the bus event.
        return new FragmentProductDetail();
    }

    public interface IProductDetailEventListener {
        void onAddClick(boolean isExist, int countList);
    }
}
