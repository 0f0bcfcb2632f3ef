/*
 * Shows shares in a swipe-to-refresh list and hands clicks on items to the hosting activity. Views
 * are bound in onCreateView and the presenter and both data sources are injected in
 * onActivityCreated. From onResume the presenter loads shares from the network when online, or
 * from Realm otherwise, and calls back setListAdapter with the results. The first list creates the
 * adapter, and later lists go to the presenter's addListToAdapter. onDestroyView drops the adapter
 * so the next view loads afresh.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.shares.Share;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.SharesPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.ISharesView;
import com.dornelor.forsage.view.adapter.AdapterShares;

import java.util.List;

import javax.inject.Inject;

public class FragmentShares extends BaseFragment implements ISharesView, AdapterShares.ISharesEventListener {

    /**
     * Set by FragmentShares_MembersInjector during the inject call in onActivityCreated, so these
     * are null before that.
     */
    @Inject
    SharesPresenterImpl presenter;
    @Inject
    RestApi restApi;

    @Inject
    RealmDataService realmDataService;
    @Bind(R.id.progress_bar)
    ProgressBar progress_bar;
    @Bind(R.id.list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until the first setListAdapter call and again after onDestroyView, and onResume treats
     * null or empty as nothing loaded.
     */
    private AdapterShares adapter;
    /**
     * This is the host context, cast in onAttach, so a host that does not implement
     * ISharesFragmentEventListener throws ClassCastException there.
     */
    private ISharesFragmentEventListener listener;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_list, container, false);
        ButterKnife.bind(this, rootView);
        // Fills the inherited mContainer and mProgressBar with the same views the bound fields
        // hold.
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable
    Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Ours.v("LOG SAAAAAALEEESS______");

        // The presenter gets this view and both sources on every resume, which pairs with
        // presenter.onPause in onPause.
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
        // Fetches only when nothing is shown, so returning to a filled list does not reload it;
        // refresh passes the same 100 and 0 arguments.
        if (adapter == null || adapter.getItemCount() == 0) {
            if (isOnline()) {
                presenter.getSharesFromNet(100, 0);
            } else {
                presenter.getSharesFromRealm();
            }
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (ISharesFragmentEventListener) context;
    }

    @Override
    public void onDestroyView() {
        // Unbinding runs only in this branch, so without a parent the bound fields keep their
        // views.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        // A view made again gets its own adapter, and onResume loads it again.
        adapter = null;

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void addListToAdapter(List<Share> postList) {
        adapter.addShare(postList);
    }

    @Override
    public void setListAdapter(List<Share> sharesList, int lastPage) {
        // An empty result hides the whole refresh layout, list included, until a non-empty result
        // shows it again.
        if (sharesList.isEmpty()) {
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (adapter == null) {
            adapter = new AdapterShares(getActivity(), sharesList, listener::onShareFragmentItemClick);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(adapter);

        } else {
            // After refresh clears the adapter it is still non-null, so a reloaded list arrives
            // here rather than building a new adapter.
            presenter.addListToAdapter(sharesList);
        }
    }

    @Override
    public void replaceToDetailFragment(int id) {
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void hideLoading() {
        showProgress(false);
        // The bound field is null after ButterKnife.unbind, and this check guards against that.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onShareClick(Share info) {
    }


    /* SWIPE REFRESH METHOD */
    final void refresh() {
        // Both branches empty the current list first, so the shares loaded next start from an
        // empty list.
        if (isOnline()) {
            if (adapter != null)
                adapter.clear();
            presenter.getSharesFromNet(100, 0);
        } else {
            if (adapter != null)
                adapter.clear();
            presenter.getSharesFromRealm();
            // If the message cannot be shown, for example when there is no view, the failure is
            // caught and printed, so refresh still returns normally.
            try {
                Snackbar.make(getView(), "Ошибка интернет соединения", Snackbar.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static Fragment newInstance() {
        return new FragmentShares();
    }

    /**
     * The hosting activity must implement this, and each tapped item reaches it through the
     * adapter's click callback.
     */
    public interface ISharesFragmentEventListener {
        void onShareFragmentItemClick(Share share);
    }
}
