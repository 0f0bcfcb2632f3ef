/*
 * Shows one bonus product and lets the user ask to exchange bonuses for it. Views are bound in
 * onCreateView and dependencies are injected in onActivityCreated. The fragment listens on the
 * Otto bus only between onResume and onPause, so a BonusProductDetailEvent posted outside that
 * window never reaches it. onDataLoaded fills the views, keeps the product and customer, and wires
 * the exchange button. A click compares the bonus count with the price and either shows an error
 * dialog or hands the product and customer to the hosting context, which must implement
 * IBonusProductDetailListener.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.BonusProductDetailEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.BonusProductDetailPresenterImpl;
import com.dornelor.forsage.widget.ForegroundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class FragmentBonusProductDetail extends BaseFragment {

    @Inject
    Bus bus;
    @Inject
    RestApi restApi;
    @Inject
    BonusProductDetailPresenterImpl presenter;

    @Bind(R.id.tv_bonus_count)
    TextView tv_bonus_count;
    @Bind(R.id.iv_bonus_product_photo)
    ImageView iv_bonus_product_photo;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_description)
    TextView tv_description;
    @Bind(R.id.tv_bonus_price)
    TextView tv_bonus_price;
    @Bind(R.id.fll_get_bonus)
    ForegroundLinearLayout fll_get_bonus;

    /**
     * Set from the latest event and passed to the listener when an exchange is allowed.
     */
    private BonusProductDatum datum;
    private Customer customer;

    @Subscribe
    public void onDataLoaded(BonusProductDetailEvent event) {
        tv_bonus_count.setText(event.getCount());
        // The photo path from the datum is appended to a fixed server prefix. Picasso loads the
        // image asynchronously into the bound ImageView.
        Picasso.with(context).load("http://backend.example" + event.getBonusProductDatum().getPhoto())
                .into(iv_bonus_product_photo);
        tv_title.setText(event.getBonusProductDatum().getName());
        tv_description.setText(event.getBonusProductDatum().getDescription());
        tv_bonus_price.setText(event.getBonusProductDatum().getPrice());
        datum = event.getBonusProductDatum();
        customer = event.getCustomer();

        // Every received event adds another click subscription. Inside it, the count and price are
        // read from the event captured by this lambda.
        RxView.clicks(fll_get_bonus).subscribe(click -> {
            // The exchange is only allowed when the customer has enough bonuses
            int bCount = Integer.parseInt(event.getCount());
            // Both strings are parsed as decimal integers, so a non-numeric count or price throws
            // NumberFormatException on click.
            int bPrice = Integer.parseInt(event.getBonusProductDatum().getPrice());
            // For example, count 50 and price 80 shows the error. Count 80 and price 80 allows the
            // exchange, because equal is not less.
            if (bCount < bPrice) {
                SweetAlertDialog sd = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                sd.setTitleText("Ошибка");
                sd.setContentText("У вас недостаточно бонусов на счету");
                // Tapping outside the dialog dismisses it.
                sd.setCanceledOnTouchOutside(true);
                sd.show();
            } else {
                // The context saved in onAttach is cast here, so a host that does not implement
                // the interface throws ClassCastException.
                IBonusProductDetailListener listener = (IBonusProductDetailListener) context;
                listener.onExchangeClick(datum, customer);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for Picasso and for the listener cast in onDataLoaded.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in rootView so onDestroyView can detach it from its parent.
        rootView = inflater.inflate(R.layout.fr_bonus_product_detail, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ActivityComponent is obtained through getComponent, so the bus, the API and the
        // presenter are null until this runs.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so the subscription lives only while the fragment is
        // resumed.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The view is detached and unbound only when the root still has a parent; otherwise the
        // bound fields are left as they are.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    /**
     * The arguments bundle is empty, so the content comes only from the bus event.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        FragmentBonusProductDetail fragment = new FragmentBonusProductDetail();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be implemented by the context the fragment attaches to; the exchange click casts that
     * context to this type.
     */
    public interface IBonusProductDetailListener {
        void onExchangeClick(BonusProductDatum datum, Customer customer);
    }
}
