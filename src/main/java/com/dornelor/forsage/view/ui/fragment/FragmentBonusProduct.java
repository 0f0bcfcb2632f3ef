/*
 * Shows bonus products in a two-column grid. A presenter loads them from the network when online
 * or from Realm otherwise, and a click on a product goes to the hosting context. While resumed,
 * the fragment is registered on an Otto bus, but its only subscriber does nothing. Views are bound
 * in onCreateView and dependencies injected in onActivityCreated. onResume starts a load only
 * while the list is empty, and the presenter's calls to setListAdapter and addListToAdapter build
 * the grid and then add to it. Pull-to-refresh reloads only once an adapter exists, and
 * onDestroyView drops the adapter so a recreated view rebuilds it.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.BonusProfileEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.BonusProductPresenterImpl;
import com.dornelor.forsage.view.IBonusProductView;
import com.dornelor.forsage.view.adapter.AdapterProductBonus;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class FragmentBonusProduct extends BaseFragment implements IBonusProductView{


    @Inject
    BonusProductPresenterImpl presenter;

    @Inject
    RestApi restApi;

    @Inject
    RealmDataService realmDataService;

    /**
     * Registered in onResume and unregistered in onPause, so the fragment only receives events
     * while resumed.
     */
    @Inject
    Bus bus;

    @Bind(R.id.list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AdapterProductBonus mAdapter;
    RecyclerView.LayoutManager mLayoutManager;

    private IFragmentBonusProductListener mListener;

    public interface IFragmentBonusProductListener {
        void onBonusProductClick(BonusProductDatum product);
    }

    /**
     * The body is empty, so any BonusProfileEvent delivered while registered has no effect.
     */
    @Subscribe
    public void getBonusData(BonusProfileEvent bonusProfileEvent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host does not implement
        // IFragmentBonusProductListener.
        mListener = (IFragmentBonusProductListener) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // swipeRefreshLayout is already bound here, because onCreateView runs first.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_bonus_product, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injected fields stay null until this point, so they can first be used in onResume.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void addListToAdapter(List<BonusProductDatum> bonusProductData) {
        // Assumes setListAdapter has already created mAdapter for this view; until then the field
        // is null.
        mAdapter.addBonusProduct(bonusProductData);
    }

    @Override
    public void setListAdapter(List<BonusProductDatum> bonusProductData, int lenNetList) {
        // The first delivery to a view builds the adapter and a grid with 2 columns. Every later
        // delivery appends to that adapter until onDestroyView resets it.
        if (mAdapter == null) {
            // AdapterProductBonus takes the listener before the data, and clicks are forwarded to
            // the host's onBonusProductClick.
            AdapterProductBonus.IProductBonusEventListener adapterListener = mListener::onBonusProductClick;
            mAdapter = new AdapterProductBonus(context, adapterListener, bonusProductData);
            mLayoutManager = new GridLayoutManager(context, 2);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addBonusProduct(bonusProductData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        bus.register(this);

        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
        // Load only while the list is still empty
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            if (isOnline())
                presenter.bonusProductFromNet(restApi);
            else
                presenter.bonusProductFromRealm();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here matches the registration in onResume, so each resume registers the
        // fragment again.
        bus.unregister(this);
        presenter.onPause();
    }

    @Override
    public void replaceToDetailFragment(int position) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The presenter can call this after ButterKnife.unbind has set the field to null, so the
        // null check skips it.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // The root view is detached and unbound only while it still has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        // A recreated view gets a new adapter, and onResume loads the list again.
        mAdapter = null;
        super.onDestroyView();
    }

    /**
     * Both branches act only when mAdapter exists. If the first load has not arrived yet, a pull
     * reloads nothing and shows no message. Otherwise the list is cleared and refilled from the
     * network when online, or from Realm with a long Snackbar when offline.
     */
    void refresh() {
        if (isOnline()) {
            if (mAdapter != null) {
                mAdapter.clear();
                presenter.onResume(restApi, realmDataService);
                presenter.bonusProductFromNet(restApi);
            }

        } else {
            if (mAdapter != null) {
                mAdapter.clear();
                presenter.bonusProductFromRealm();
                // getView() can be null or the Snackbar can fail; the exception is printed so the
                // Realm load still proceeds.
                try {
                    Snackbar.make(getView(), "Ошибка интернет соединения", Snackbar.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Fragment newInstance() {
        // An empty arguments bundle is attached; the fragment reads no arguments.
        Bundle args = new Bundle();
        FragmentBonusProduct fragment = new FragmentBonusProduct();
        fragment.setArguments(args);
        return fragment;
    }

}
