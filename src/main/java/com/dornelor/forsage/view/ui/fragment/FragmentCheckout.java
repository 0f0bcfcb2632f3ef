/*
 * Runs the order form screen. It reads the stored cart lines and customer from Realm and builds a
 * comma-joined list of JSON-like product objects from them. When the order button is pressed and
 * the device is online, it checks the name, phone and address fields before handing everything to
 * the order presenter. Injection must happen before onResume, which registers with the bus and
 * gives the presenter the REST client and this view; onPause undoes both. jumpToDelivery shows a
 * success dialog, empties the stored cart and closes the shopping screens.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.model.authorisation.profile.realm.RealmCustomer;
import com.dornelor.data.model.cart.RealmCart;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.CheckoutEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.OrderPresenterImpl;
import com.dornelor.forsage.util.MaskedTextWatcher;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IOrderView;
import com.dornelor.forsage.view.ui.activity.ActivityCart;
import com.dornelor.forsage.view.ui.activity.ActivityProduct;
import com.dornelor.forsage.view.ui.activity.ActivityProductDetail;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentCheckout extends BaseFragment implements IOrderView {

    @Bind(R.id.et_full_name) EditText et_full_name;
    @Bind(R.id.ll_phone) LinearLayout ll_phone;
    @Bind(R.id.et_address) EditText et_address;
    @Bind(R.id.et_house) EditText et_house;
    @Bind(R.id.et_phone) EditText et_phone;
    @Bind(R.id.fll_order) ForegroundLinearLayout fll_order;
    @Bind(R.id.et_pod)
    EditText et_pod;
    @Bind(R.id.et_code_d) EditText et_code;
    @Bind(R.id.et_floor) EditText et_floor;

    @Inject Bus bus;
    @Inject
    RestApi restApi;
    @Inject
    OrderPresenterImpl presenter;

    /**
     * list holds one object string per cart line; listString joins them with commas before prod is
     * cut from it.
     */
    StringBuilder listString = new StringBuilder();
    List<String> list = new ArrayList<>();

    /**
     * prod is the joined product list without its trailing comma. customer_id is the id of the
     * last stored customer, or null when none is stored. Both are set in onActivityCreated and
     * read when the order is sent.
     */
    String mess, prod, pizzaSize, customer_id;

    /**
     * The Otto bus delivers this only while the fragment is registered, between onResume and
     * onPause, and it only logs the cart size and sum.
     */
    @Subscribe
    public void subscribeToCheckout(CheckoutEvent checkoutEvent) {
        Ours.v("FragmentCheckout: LIST: " + checkoutEvent.getCarts().size() + " SUM:" + checkoutEvent.getSum());
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        rootView = inflater.inflate(R.layout.fr_checkout, container, false);
        ButterKnife.bind(this, rootView);
        initialize();
        return rootView;

    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fills bus, restApi and presenter, which onResume and the order button rely on.
        getComponent(ActivityComponent.class).inject(this);

        MaskedTextWatcher mCustomerInfoTextWatcher = new MaskedTextWatcher(et_phone, "(***) ***-**-** ");

        // imm is an inherited field, used below to raise the keyboard for the phone field.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        Realm myRealm = Realm.getInstance(getActivity());
        RealmResults<RealmCart> realmCarts = myRealm.where(RealmCart.class).findAll();

        // Cleared so each pass rebuilds the list from the current cart rows alone.
        list.clear();

        for (RealmCart realmCart : realmCarts) {

            String id_prod = realmCart.getId();
            String name_prod = realmCart.getName();
            String description = realmCart.getSize();
            String price_prod = realmCart.getPrice();
            int count = realmCart.getCount();
            String categ_id = realmCart.getCategoryId();

            if (categ_id.equals("11")) {
            }

            // A null size becomes an empty string, so the digit stripping below and the
            // description value always have a string.
            description = (description == null) ? "" : description;

            // the product id carries the size digits; strip them to get the base id
            String descriptionNum = description.replaceAll("[^0-9]", "");
            // Every occurrence of the digits is removed. For example, id "1230" with size "size
            // 30" gives digits "30" and base id "12". With an empty size, replace("", "") leaves
            // the id unchanged.
            id_prod = id_prod.replace(descriptionNum, "");

            // Each cart line becomes an object with id, amount, description and price, all written
            // as quoted strings.
            list.add("{" + "\"id\":" + "\"" + id_prod + "\",\"amount\":\"" + count + "\",\"description\":\"" + description + "\",\"price\":\"" + price_prod + "\"}");
            Ours.v("LOG_prod_FROMDB " + id_prod + "  " + price_prod + " " + name_prod + " " + count + " " + description);
        }

        RealmResults<RealmCustomer> realmCustomers = myRealm.where(RealmCustomer.class).findAll();

        // When several customers are stored, the last one in the results wins.
        for (RealmCustomer realmCustomer : realmCustomers) {
            customer_id = realmCustomer.getId();
        }

        for (String s : list) {
            listString.append(s + ",");
        }

        prod = listString.toString();

        // Drops the comma after the last entry. Two lines give "{...},{...}", and an empty cart
        // gives "", which is later sent as "[]".
        if (prod.endsWith(",")) {
            prod = prod.substring(0, prod.length() - 1);
        }
        Ours.v("STRING BUILDER " + listString);

        // Tapping the phone row moves focus to et_phone and asks for the soft keyboard.
        RxView.clicks(ll_phone).subscribe(c -> {
            imm.showSoftInput(et_phone, InputMethodManager.SHOW_IMPLICIT);
            et_phone.requestFocus();
            imm.showSoftInput(et_phone, InputMethodManager.SHOW_IMPLICIT);
            et_phone.requestFocus();
        });


        // Validation stops at the first failure and reports it through showMessage. It checks for
        // an empty name, then a phone that is empty or a single space, then an empty address. The
        // house field is not checked.
        RxView.clicks(fll_order).subscribe(c -> {

            if (isOnline()) {
                Ours.v("PHONE: " + et_phone.getText().toString());
                if (TextUtils.isEmpty(et_full_name.getText().toString())) {
                    showMessage("Введите ваше имя");
                } else if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().equals(" ")) {
                    showMessage("Введите ваш телефон");
                } else if (TextUtils.isEmpty(et_address.getText().toString())) {
                    showMessage("Введите ваш адрес");
                } else {
                    String pod = et_pod.getText().toString();
                    String code_d = et_code.getText().toString();
                    String floor = et_floor.getText().toString();
                    // When pod, code and floor are all empty, only street and house go into the
                    // address. Otherwise all three are appended with labels, including the empty
                    // ones. In both branches the phone gets the fixed "+380 " prefix and the
                    // product list is wrapped in brackets.
                    if (pod.equals("") && code_d.equals("") && floor.equals("")) {

                        presenter.sendOrder(et_full_name.getText().toString(), "+380 " + et_phone.getText().toString(), et_address.getText().toString() + ", " + et_house.getText().toString(), "[" + prod + "]", customer_id);
                    } else {
                        presenter.sendOrder(et_full_name.getText().toString(), "+380 " + et_phone.getText().toString(), et_address.getText().toString() + ", " + et_house.getText().toString() + ", Дополнительные сведения: Подъезд: " + pod + ", Код домофона: " + code_d + ", Этаж: " + floor, "[" + prod + "]", customer_id);
                    }
                }
            } else {
                // Without a connection, nothing is validated or sent.
                showMessage("Отсутствует интернет соединение");
            }
        });
    }



    /**
     * The loading, retry and error callbacks of IOrderView do nothing on this screen.
     */
    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void showError(String message) {

    }

    @Override
    public void onDestroyView() {
        // The root view is removed from its parent and unbound only while it is still attached.
        if(rootView.getParent() != null)
        {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter receives the REST client before it is given this view; onPause unregisters
        // and pauses it in the same pairing.
        bus.register(this);
        presenter.onResume(restApi);
        presenter.init(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        presenter.onPause();
    }

    @Override
    public void showMessage(String message) {

        // Each call builds a new error dialog that can be dismissed by touching outside it.
        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
        sd.setTitleText("Ошибка");
        sd.setContentText(message);

        sd.setCanceledOnTouchOutside(true);
        sd.show();
    }

    @Override
    public void jumpToDelivery() {

        SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
        sd.setTitleText("Успешно!");
        sd.setContentText("Оформление прошло успешно");

        sd.setCanceledOnTouchOutside(true);
        sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // The other shopping activities are reached through their static references and
                // finished only when set, and then the host activity is finished.
                if (ActivityProduct.activityProduct != null) {
                    ActivityProduct.activityProduct.finish();
                }

                if (ActivityProductDetail.activityProductDetail != null) {
                    ActivityProductDetail.activityProductDetail.finish();
                }

                if (ActivityCart.activityCart != null) {
                    ActivityCart.activityCart.finish();
                }

                getActivity().finish();

                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
            }
        });
        sd.show();

        // The cart is emptied as soon as the dialog is shown, before the user confirms. The clear
        // has to run inside a Realm write transaction.
        Realm realm = Realm.getInstance(getActivity());
        realm.beginTransaction();
        realm.where(RealmCart.class).findAll().clear();
        realm.commitTransaction();
    }


    /**
     * Called from onCreateView, so the dependencies are present before onActivityCreated runs.
     */
    private void initialize() {
        getComponent(ActivityComponent.class).inject(this);

    }

    /**
     * Plain factory with no arguments, since the fragment takes its data from Realm and injection.
     */
    public static Fragment newInstance() {
        return new FragmentCheckout();
    }
}
