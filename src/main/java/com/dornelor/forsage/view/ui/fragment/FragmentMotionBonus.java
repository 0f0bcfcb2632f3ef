/*
 * Shows the bonus history list for the customer named in the last MotionBonusEvent. The fragment
 * registers on the bus in onResume, after the presenter is initialised with this view. An arriving
 * event stores the phone and token and triggers load, which asks the presenter for a network fetch
 * or a Realm read. Results come back through the IMotionBonusView methods: setListAdapter fills
 * the list and hideLoading stops both spinners. Pull-to-refresh runs the same load, so a refresh
 * picks network or Realm again by the current connectivity.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.MotionBonusEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.MotionBonusPresenterImpl;
import com.dornelor.forsage.view.IMotionBonusView;
import com.dornelor.forsage.view.adapter.AdapterMotionBonus;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * History of bonus accruals and spends: fetched with the customer's phone and token when online,
 * read from Realm otherwise. Pull-to-refresh loads it again.
 */
public class FragmentMotionBonus extends BaseFragment implements IMotionBonusView {
    @Inject
    MotionBonusPresenterImpl presenter;
    @Inject
    RestApi restApi;
    @Inject
    Bus bus;
    @Inject
    RealmDataService realmDataService;

    @Bind(R.id.list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AdapterMotionBonus adapter;
    /**
     * Stays null until the first MotionBonusEvent, so a refresh before it always reads from Realm.
     */
    private String phone;
    private String token;

    @Subscribe
    public void onDataLoaded(MotionBonusEvent event) {
        // The presenter sends the phone as given, so it is the full one from the profile reply.
        phone = event.getCustomerPhone() == null ? null : event.getCustomerPhone().getPhone();
        // Set together with phone, so a network fetch never runs with a phone from one event and a
        // token from another.
        token = event.getCustomer().getAccessToken();
        load();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContainer and mProgressBar are base-class fields; they must be set before
        // showProgress(true) so the progress view shows from creation until hideLoading.
        rootView = inflater.inflate(R.layout.fr_list, container, false);
        ButterKnife.bind(this, rootView);
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        showProgress(true);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The injected fields stay null until here, and onResume, which runs later, is the first
        // place they are used.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A swipe repeats the same online-or-Realm choice as an event does, with whatever phone
        // and token the last event left.
        swipeRefreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
        // Registered after the presenter is ready, since the host's producer answers inside register.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        // The bus is unregistered before the presenter pauses, so no event can reach a presenter
        // that has already stopped.
        presenter.onPause();
    }

    private void load() {
        // Both conditions are needed: with no event yet, or offline, the stored Realm copy is
        // shown instead.
        if (isOnline() && phone != null) {
            presenter.profile(phone, token);
        } else {
            presenter.profileFromRealm();
        }
    }

    @Override
    public void setListAdapter(List<CustomerBonuse> data, int dens) {
        // The @Bind fields are nulled when the view is unbound in onDestroyView, so a result that
        // arrives afterwards is dropped.
        if (mRecyclerView == null) {
            return;
        }
        // The first result creates the adapter and layout manager; later results, such as a
        // refresh, replace the contents through clear and addBonus instead of appending.
        if (adapter == null) {
            // The adapter keeps the list it is given, so it gets its own copy.
            adapter = new AdapterMotionBonus(context, new ArrayList<>(data));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addBonus(data);
        }
    }

    @Override
    public void addListToAdapter(List<CustomerBonuse> response) {
        // Appends to what is shown and relies on setListAdapter having run first, because that is
        // where adapter is created.
        adapter.addBonus(response);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
        // The swipe spinner is stopped here as well, so a pull-to-refresh ends through the same
        // call as the first load.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind resets the @Bind fields to null, which is what the null checks in
        // setListAdapter and hideLoading guard against.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    public static Fragment newInstance() {
        return new FragmentMotionBonus();
    }
}
