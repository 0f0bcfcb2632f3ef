/*
 * Declares a presenter bound to IConnectView with a pause call and a resume call that receives
 * only the RestApi.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IConnectView;

public interface ConnectPresenter extends BaseFragmentPresenter<IConnectView> {

    void onResume(RestApi api);

    void onPause();

}
