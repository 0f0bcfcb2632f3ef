/*
 * Declares a presenter bound to IRegisterView with pause, a resume that receives only the RestApi,
 * and separate calls to show and hide loading.
 */
package com.dornelor.forsage.presenter;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragmentPresenter;
import com.dornelor.forsage.view.IRegisterView;

public interface RegistrationPresenter extends BaseFragmentPresenter<IRegisterView> {

    void onResume(RestApi api);

    void onPause();

    void hideLoad();

    void showLoad();


}
