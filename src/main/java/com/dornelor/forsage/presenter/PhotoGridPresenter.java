/*
 * Declares a presenter bound to IPhotoGridView that takes Photo_ lists for the adapter and loads
 * further pages, with no item-tap call. On each resume it receives the RestApi and
 * RealmDataService.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.media.photos.Photo_;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IPhotoGridView;

import java.util.List;

public interface PhotoGridPresenter extends BaseFragmentPresenter<IPhotoGridView>{

    void addListToAdapter(List<Photo_> list);

    void onLoadMore();

    void onResume(RestApi api, RealmDataService service);

    void onPause();
}
