/*
 * Declares a presenter bound to IMotionBonusView that takes CustomerBonuse lists for the adapter
 * and loads further pages. It declares no item-tap call, and its resume receives the RestApi and
 * RealmDataService.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IMotionBonusView;

import java.util.List;

public interface MotionBonusPresenter extends BaseFragmentPresenter<IMotionBonusView> {
    void addListToAdapter(List<CustomerBonuse> list);

    void onResume(RestApi api, RealmDataService service);

    void onPause();

    void onLoadMore();
}
