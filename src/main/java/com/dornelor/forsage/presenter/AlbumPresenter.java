/*
 * Declares what a presenter bound to IAlbumView must handle: resume with a RestApi and
 * RealmDataService, pause, loading further pages, taps on an Album, and Album lists for the
 * adapter.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.albums.Album;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IAlbumView;

import java.util.List;

public interface AlbumPresenter extends BaseFragmentPresenter<IAlbumView> {
    void addListToAdapter(List<Album> list);

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onLoadMore();

    void onItemClick(Album album);
}
