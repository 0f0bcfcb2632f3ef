/*
 * Declares a presenter bound to IVideoView that takes VideoPoster lists for the adapter, handles a
 * tapped VideoPoster and loads further pages. Its RestApi and RealmDataService arrive as arguments
 * on each resume, not through the interface.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IVideoView;

import java.util.List;

public interface VideosPresenter extends BaseFragmentPresenter<IVideoView> {
    void addListToAdapter(List<VideoPoster> list);

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onItemClick(VideoPoster videoPoster);

    void onLoadMore();
}
