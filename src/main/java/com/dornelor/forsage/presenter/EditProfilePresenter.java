/*
 * Declares a presenter bound to IEditProfileView with a pause call and a resume call that receives
 * only the RestApi.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IEditProfileView;

public interface EditProfilePresenter extends BaseFragmentPresenter<IEditProfileView> {

    void onResume(RestApi api);

    void onPause();

}
