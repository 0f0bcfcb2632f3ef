/*
 * Declares a presenter bound to ILoginView with a pause call and a resume call that receives only
 * the RestApi.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.ILoginView;

public interface LoginPresenter extends BaseFragmentPresenter<ILoginView> {

    void onResume(RestApi api);

    void onPause();

}
