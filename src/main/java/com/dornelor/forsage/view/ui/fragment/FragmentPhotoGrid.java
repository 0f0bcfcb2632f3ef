/*
 * Shows an album's photos in a grid. While resumed the fragment is registered on the Otto bus, and
 * a GridEvent makes the presenter fetch photos for that album's id. The presenter reports back
 * through setListAdapter, which builds the grid adapter, and through addListToAdapter, which
 * appends further photos. Injection happens in onActivityCreated, which the fragment lifecycle
 * runs before onResume, so bus and presenter are set by the time they are used.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.media.photos.Photo_;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.GridEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.PhotoGridPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IPhotoGridView;
import com.dornelor.forsage.view.adapter.AdapterPhotoGrid;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentPhotoGrid extends BaseFragment implements IPhotoGridView {

    @Inject
    RestApi restApi;

    @Inject
    RealmDataService realmDataService;

    @Bind(R.id.grid_view)
    GridView grid_view;

    @Inject
    PhotoGridPresenterImpl presenter;

    @Inject
    Bus bus;

    private AdapterPhotoGrid mGridAdapter;

    /**
     * Delivered only between onResume and onPause, while this fragment is registered on the bus.
     */
    @Subscribe
    public void subscribeToGrid(GridEvent event) {
        presenter.getPhotosFromNet(event.getAlbum().getId());
    }


    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        // init gives the presenter this view before onResume hands it the injected services.
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_grid, container, false);
        // Binding fills grid_view; mContainer and mProgressBar are inherited fields filled from
        // the same inflated layout.
        ButterKnife.bind(this, rootView);
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void addListToAdapter(List<Photo_> photos) {
        // Expects setListAdapter to have created mGridAdapter already, because before that the
        // field is null.
        mGridAdapter.addPhotos(photos);
    }

    @Override
    public void setListAdapter(List<Photo_> photos, int total) {
        // The photos list must hold at least one item, since this log line reads the first.
        Ours.v("PHOTOS: " + photos.get(0).getId());
        // A new adapter is built only when none exists yet or getItem(0) of the current one
        // returns null, and only while isOnline() is true; in every other case the call leaves the
        // grid as it is.
        if (mGridAdapter == null || mGridAdapter.getItem(0) == null) {
            if (isOnline()) {
                mGridAdapter = new AdapterPhotoGrid(getActivity(), R.layout.row_grid, new ArrayList<>());
                mGridAdapter.addPhotos(photos);
                grid_view.setAdapter(mGridAdapter);
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        FragmentPhotoGrid fragment = new FragmentPhotoGrid();
        fragment.setArguments(args);
        return fragment;
    }

}
