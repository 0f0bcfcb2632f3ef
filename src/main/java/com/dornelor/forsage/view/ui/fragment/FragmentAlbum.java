/*
 * Shows albums in a two-column grid that a presenter fills from the network when online or from a
 * Realm store when offline, and passes item clicks to the hosting context. Views are bound in
 * onCreateView, and dependencies are injected in onActivityCreated. onResume then gives the
 * presenter this view and its data sources and starts a load only while the list is empty. The
 * presenter answers through setListAdapter, addListToAdapter and hideLoading. Pull-to-refresh
 * clears the list and loads it again. onDestroyView drops the adapter, so a recreated view builds
 * a fresh one.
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

import com.dornelor.data.model.albums.Album;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.AlbumPresenterImpl;
import com.dornelor.forsage.view.IAlbumView;
import com.dornelor.forsage.view.adapter.AdapterMedia;

import java.util.List;

import javax.inject.Inject;

public class FragmentAlbum extends BaseFragment implements IAlbumView {

    /**
     * Set by injection in onActivityCreated, so it is still null in onAttach, onCreateView and
     * onViewCreated.
     */
    @Inject
    AlbumPresenterImpl presenter;

    @Inject
    RestApi restApi;

    @Inject
    RealmDataService realmDataService;

    @Bind(R.id.list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AdapterMedia mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * The host must implement this, because onAttach casts the context to it.
     */
    public interface IMediaFragmentEventListener{
        void onMediaFragmentItemClick(Album album);
    }
    private IMediaFragmentEventListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A host that does not implement IMediaFragmentEventListener makes this cast throw
        // ClassCastException.
        this.listener = (IMediaFragmentEventListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_list, container, false);
        // Fills mRecyclerView and swipeRefreshLayout, which onViewCreated needs next to attach the
        // refresh listener.
        ButterKnife.bind(this, rootView);
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar)rootView.findViewById(R.id.progress_bar);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view callbacks and before onResume, so the presenter and data sources are
        // ready when onResume uses them.
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        activityComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is handed over again on every resume, before any load, so results reach this
        // instance.
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
        // Load only while the list is still empty, or the view was made again
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            if (isOnline())
                presenter.getAlbums();
            else
                presenter.getAlbumsFromRealm();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The presenter can call back after ButterKnife.unbind has cleared this field, so a null
        // field is skipped.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // Unbinding happens only while the root view still has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        // A view made again gets its own adapter and grid, and onResume loads it again.
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void addListToAdapter(List<Album> listMedia) {
        // Needs an adapter that an earlier setListAdapter call on this view created, since
        // mAdapter stays null until then.
        mAdapter.addAlbum(listMedia);
    }

    @Override
    public void setListAdapter(List<Album> listMedia, int lenNetList) {
        // The first delivery to a view creates the adapter and the two-column grid. Every later
        // call appends to that same adapter until the view is destroyed.
        if (mAdapter == null) {
            // Binds the listener captured in onAttach, so a click on an album goes straight to the
            // host.
            AdapterMedia.IAlbumEventListener adapterListener = listener::onMediaFragmentItemClick;
            mAdapter = new AdapterMedia(context, listMedia, adapterListener);
            mLayoutManager = new GridLayoutManager(context, 2);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addAlbum(listMedia);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    /**
     * Online, it clears the list and loads from the network. Offline, it clears the list, loads
     * from Realm and shows a long Snackbar. Both paths clear first, so the reload replaces the
     * rows instead of appending to them.
     */
    void refresh() {
        if (isOnline()) {
            if (mAdapter != null)
                mAdapter.clear();
            presenter.onResume(restApi, realmDataService);
            presenter.getAlbums();
        } else {
            if (mAdapter != null)
                mAdapter.clear();
            presenter.getAlbumsFromRealm();
            // Any exception from building or showing the Snackbar, for example when getView()
            // returns null, is printed and ignored, so the Realm load already started stands.
            try {
                Snackbar.make(getView(), "Ошибка интернет соединения", Snackbar.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Fragment newInstance() {
        // The fragment gets an empty arguments bundle; it reads nothing from it.
        Bundle args = new Bundle();
        FragmentAlbum fragment = new FragmentAlbum();
        fragment.setArguments(args);
        return fragment;
    }
}
