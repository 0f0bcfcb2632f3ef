/*
 * Declares a presenter bound to IBonusProductDetailView with just two calls: pause, and resume,
 * which receives the RestApi and RealmDataService it works with.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IBonusProductDetailView;

public interface BonusProductDetailPresenter extends BaseFragmentPresenter<IBonusProductDetailView> {
    void onResume(RestApi api, RealmDataService service);

    void onPause();
}
