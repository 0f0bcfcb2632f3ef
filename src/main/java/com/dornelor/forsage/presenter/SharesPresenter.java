/*
 * Declares a presenter bound to ISharesView that takes Share lists for the adapter, handles a
 * tapped Share and loads further pages. On each resume it receives the RestApi and
 * RealmDataService as arguments.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.shares.Share;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.ISharesView;

import java.util.List;

public interface SharesPresenter extends BaseFragmentPresenter<ISharesView> {
    void addListToAdapter(List<Share> list);

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onItemClick(Share share);

    void onLoadMore();
}
