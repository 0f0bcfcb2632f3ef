/*
 * Declares a presenter bound to IGetBonusView with a pause call and a resume call that receives
 * both the RestApi and the RealmDataService.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IGetBonusView;

public interface PresenterGetBonus  extends BaseFragmentPresenter<IGetBonusView> {

    void onResume(RestApi api, RealmDataService service);

    void onPause();


}
