/*
 * Declares a presenter bound to IOrderView with a pause call and a resume call that receives only
 * the RestApi.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IOrderView;

public interface OrderPresenter extends BaseFragmentPresenter<IOrderView> {

    void onResume(RestApi api);

    void onPause();

}
