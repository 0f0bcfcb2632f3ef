/*
 * Declares a presenter bound to IPhotoView with the same calls as the grid presenter, over the
 * same Photo_ list type: adapter lists, further pages, pause, and a resume that takes RestApi and
 * RealmDataService.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.media.photos.Photo_;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IPhotoView;

import java.util.List;

public interface PhotoPresenter extends BaseFragmentPresenter<IPhotoView> {

    void addListToAdapter(List<Photo_> list);

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onLoadMore();
}
