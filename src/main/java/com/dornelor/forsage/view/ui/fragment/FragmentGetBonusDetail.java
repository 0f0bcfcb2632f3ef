/*
 * Shows the gift from a GetBonusDetailEvent: its name and price as text, and a QR code drawn by
 * FragmentGetBonus.qrBitmap from a small JSON object of the customer's and product's ids. bus is
 * injected in onActivityCreated, and events are received only between onResume and onPause.
 */
package com.dornelor.forsage.view.ui.fragment;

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

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.GetBonusDetailEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The chosen gift and a QR code the cashier scans to hand it out. The code carries the customer's
 * and the gift's ids.
 */
public class FragmentGetBonusDetail extends BaseFragment {
    /**
     * Passed to FragmentGetBonus.qrBitmap to draw the gift code.
     */
    @Inject
    QRCodeWriter writer;
    @Inject
    Bus bus;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_bonus_price)
    TextView tv_bonus_price;
    @Bind(R.id.iv_qr)
    ImageView iv_qr;

    @Subscribe
    public void onDataLoaded(GetBonusDetailEvent event) {
        BonusProductDatum datum = event.getBonusProductDatum();
        Customer customer = event.getCustomer();
        setText(tv_title, datum.getName());
        setText(tv_bonus_price, datum.getPrice());
        // Both ids are written as quoted strings: customer 7 and product 42 give
        // {"customer_id":"7","product_id":"42"}.
        String code = "{\"customer_id\":\"" + customer.getId() + "\",\"product_id\":\"" + datum.getId() + "\"}";
        // Two thirds of the screen width, the same size FragmentGetBonus uses for its own code.
        iv_qr.setImageBitmap(FragmentGetBonus.qrBitmap(writer, code, getResources().getDisplayMetrics().widthPixels * 2 / 3));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_get_bonus_detail, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills writer and bus before onResume registers on the bus.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events posted while the screen is paused are not received.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    public static Fragment newInstance() {
        return new FragmentGetBonusDetail();
    }
}
