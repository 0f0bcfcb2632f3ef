/*
 * Shows video posters in a two-column grid that reloads on a pull-to-refresh swipe, with loading
 * done by an injected presenter. Views are bound when the view is created, and dependencies are
 * injected once the activity exists. On each resume the presenter gets this view and the REST and
 * Realm services. If nothing is shown, it is then asked for videos from the network when online,
 * or from Realm otherwise. The IVideoView callbacks setListAdapter and addListToAdapter take the
 * posters, and hideLoading stops the refresh spinner. Item clicks go to the hosting activity,
 * which must implement IVideoFragmentEventListener.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.VideoPresenterImpl;
import com.dornelor.forsage.view.IVideoView;
import com.dornelor.forsage.view.adapter.AdapterVideo;

import java.util.List;

import javax.inject.Inject;

public class FragmentVideo extends BaseFragment implements IVideoView {
    /**
     * Null until the first setListAdapter call for the current view, and reset to null in
     * onDestroyView; onResume and refresh test it to decide whether to load or clear.
     */
    private AdapterVideo mAdapter;
    @Inject
    VideoPresenterImpl presenter;
    @Inject
    RestApi restApi;
    @Inject
    RealmDataService realmDataService;

    @Bind(R.id.list)
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in onAttach from the host context; the adapter's item-click listener forwards to it.
     */
    private IVideoFragmentEventListener listener;


    public interface IVideoFragmentEventListener {
        void onVideoFragmentItemClick(VideoPoster mVideoPoster);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException at attach time if the hosting context does not
        // implement IVideoFragmentEventListener.
        listener = (IVideoFragmentEventListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_list, container, false);
        ButterKnife.bind(this, rootView);
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, so presenter, restApi and realmDataService are usable only from
        // this point on; onResume, which runs later in the lifecycle, relies on that.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is handed this view and the services on every resume, before any load is
        // requested below.
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
        // Loads only when there is no adapter (none yet, or the view was made again) or it is
        // empty, so resuming with the same view keeps the list already shown. Online loads from
        // the network, offline from the Realm cache.
        if (mAdapter==null||mAdapter.getItemCount() == 0){
            if (isOnline())
                presenter.getVideos();
            else
                presenter.getVideosFromRealm();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The field is null after unbind in onDestroyView, and the call is then skipped.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // The root view is detached from its parent and the bindings cleared only while it still
        // has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        // A view made again gets its own adapter and grid, and onResume loads it again.
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void addListToAdapter(List<VideoPoster> videoList) {
        // Assumes setListAdapter has already created the adapter for this view.
        mAdapter.addVideoPoster(videoList);
    }

    @Override
    public void setListAdapter(List<VideoPoster> videoList, int count) {
        // The first call for a view builds the adapter and a two-column grid; later calls append to
        // the existing adapter.
        if (mAdapter == null) {
            // The click listener is bound to the listener set at this moment, so clicks reach the
            // activity attached when the adapter was built.
            AdapterVideo.IVideoEventListener adapterListener =listener::onVideoFragmentItemClick;
            mAdapter = new AdapterVideo(context, videoList, adapterListener);
            mLayoutManager = new GridLayoutManager(context, 2);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addVideoPoster(videoList);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pulling down the list runs refresh; swipeRefreshLayout was already bound in
        // onCreateView.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }
    /**
     * Clears the shown posters first, so setListAdapter appends the reloaded ones to an empty
     * adapter instead of building a new grid. Online, the presenter gets the services again before
     * fetching from the network. Offline, cached posters are loaded from Realm and a Snackbar is
     * shown.
     */
    final void refresh(){
        if (isOnline()) {
            if (mAdapter != null)
                mAdapter.clear();
            presenter.onResume(restApi, realmDataService);
            presenter.getVideos();
        } else {
            if (mAdapter != null)
                mAdapter.clear();
            presenter.getVideosFromRealm();
            try {
                // Any exception from building or showing the Snackbar is printed and swallowed, so
                // the reload already started still stands.
                Snackbar.make(getView(), "Ошибка интернет соединения", Snackbar.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes no arguments; the fragment's dependencies come from injection and its data from
     * lifecycle callbacks.
     */
    public static Fragment newInstance() {
        return new FragmentVideo();
    }

}
