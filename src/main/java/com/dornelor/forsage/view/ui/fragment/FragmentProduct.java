/*
 * Shows the products of a category in a two-column grid. Injection happens in onActivityCreated,
 * after onCreateView has bound the views. onResume registers with the Otto bus and hands the
 * fragment to the presenter through presenter.init(this); onPause unregisters again. A
 * ProductCategoryEvent stores its category id in a static field and loads through productFromNet
 * when isOnline() holds, or productFromRealm otherwise. Swipe-to-refresh clears the adapter and
 * reloads with that stored id.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.product.Product;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.ProductCategoryEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.ProductPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IProductView;
import com.dornelor.forsage.view.adapter.AdapterProduct;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class FragmentProduct extends BaseFragment implements IProductView {

    /**
     * Registered in onResume and unregistered in onPause, so category events reach this fragment
     * only while it is resumed.
     */
    @Inject Bus bus;

    /**
     * Static, so the value is shared by every instance. It holds the last event's category id for
     * refresh() and is cleared only when onDestroyView finds the root view attached.
     */
    private static String id;

    @Bind(R.id.list) RecyclerView mRecyclerView;

    @Bind(R.id.tv_product_state) TextView tv_product_state;

    @Bind(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * presenter.onResume(restApi, realmDataService) is called again before each load, both in the
     * event handler and in refresh.
     */
    @Inject ProductPresenterImpl presenter;

    @Inject RestApi restApi;

    @Inject RealmDataService realmDataService;

    //RecyclerView
    private AdapterProduct mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Taken from the host in onAttach. Its onFragmentProductClick becomes the adapter's click
     * callback.
     */
    private IFragmentProductEventListener mListener;

    @Subscribe
    public void subscribeToProducts(ProductCategoryEvent event) {
        // Repeats the presenter setup from onResume before any load is started.
        presenter.onResume(restApi, realmDataService);
        Ours.v("GETTINGPRODUCTID: " + event.getCategory().getId());
        id = event.getCategory().getId();
        // Loads only when no adapter exists or it holds no item. Otherwise a later event just
        // updates id without reloading.
        if (mAdapter == null || mAdapter.getItemCount() == 0){
            if(isOnline()) {
                presenter.productFromNet(event.getCategory().getId(), "ru");
            } else {
                presenter.productFromRealm(event.getCategory().getId());
            }
        }
    }

    public FragmentProduct() {}

    public static Fragment newInstance() {
        return new FragmentProduct();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A host that does not implement IFragmentProductEventListener fails here with
        // ClassCastException.
        mListener = (IFragmentProductEventListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // returns the inflated root itself.
        rootView = inflater.inflate(R.layout.fr_list, container, false);
        // Must come before onViewCreated, which sets a listener on the bound swipeRefreshLayout.
        ButterKnife.bind(this, rootView);
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar)rootView.findViewById(R.id.progress_bar);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The injected fields stay null until this runs. onResume, which uses bus and presenter,
        // comes after it in the fragment lifecycle.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each swipe gesture runs refresh().
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    @Override
    public void addListToAdapter(List<Product> productList) {
        // Assumes setListAdapter has already created mAdapter; while mAdapter is null this throws
        // NullPointerException.
        mAdapter.addProduct(productList);
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        bus.unregister(this);
    }

    @Override
    public void setListAdapter(List<Product> productList, int total) {

        try {
            // The first call builds the adapter and grid. Later calls only append to the existing
            // adapter. For example, a second page of results is added after the items already
            // shown.
            if(mAdapter == null) {
                // The method reference becomes the adapter's listener, forwarding clicks to the
                // host.
                mAdapter = new AdapterProduct(context, mListener::onFragmentProductClick, productList);
                // A span count of 2 gives two products per row.
                mLayoutManager = new GridLayoutManager(this.context, 2);
                mRecyclerView.setLayoutManager(mLayoutManager);
                // Lets the RecyclerView skip re-measuring itself when the adapter's contents
                // change.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.addProduct(productList);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmpty() {
        // hideEmpty() undoes these GONE settings, so a later load that finds products shows them.
        tv_product_state.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmpty() {
        // INVISIBLE hides the text but keeps the space it takes in the layout.
        tv_product_state.setVisibility(View.INVISIBLE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The check covers calls that arrive after unbind has set the field to null.
        if(swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // The views are unbound and the static id is cleared only when the root still has a
        // parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
            id = null;
        }
        // Always cleared, so the next category event passes the null-adapter check and loads
        // again.
        mAdapter = null;
        super.onDestroyView();
    }

    /**
     * The adapter, once there is one, is cleared before reloading with the static id. Offline, any
     * exception from showing the Snackbar is printed, not rethrown.
     */
    void refresh() {
        if (isOnline()) {
            if (mAdapter != null)
                mAdapter.clear();
            presenter.onResume(restApi, realmDataService);
            // id is whatever the last event stored. It is null if onDestroyView has cleared it and
            // no event has arrived since.
            presenter.productFromNet(id, "ru");
        } else {
            if (mAdapter != null)
                mAdapter.clear();
            presenter.productFromRealm(id);
            try {
                Snackbar.make(getView(), "Ошибка интернет соединения", Snackbar.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host context, which receives the product the user clicked.
     */
    public interface IFragmentProductEventListener {
        void onFragmentProductClick(Product product);
    }
}
