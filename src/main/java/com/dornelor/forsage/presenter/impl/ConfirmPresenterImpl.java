/*
 * Presenter for the SMS-code confirmation step: it checks the code length, posts the token and
 * code to RestApi, and maps the numeric result code to view messages or navigation. The request
 * runs on the io scheduler and results reach IConfirmView on the main thread. init and onResume
 * must be called first, since they set the view and the RestApi used here. On success the earlier
 * visit reason decides whether the user goes to the profile or the registration screen.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.presenter.ConfirmPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IConfirmView;

import org.json.JSONObject;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmPresenterImpl implements ConfirmPresenter {
    @Inject
    public ConfirmPresenterImpl() {}

    private IConfirmView view;
    private RestApi restApi;

    @Override
    public void onPause() {}

    @Override
    public void onResume(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void init(IConfirmView view) {
        this.view = view;
    }

    /**
     * Two token parameters are used differently: random_token goes into the request body, while
     * randomToken is only forwarded to jumpToRegister.
     */
    public void access(String random_token, String sms_code, String confirmVisitReason, String userResultPhone, String randomToken) {
        view.showLoading();
        char[] codeArray = sms_code.toCharArray();
        Ours.v("CODE_RESULT: " + codeArray.length);
        // Only an exactly four-character code is sent; for example "12345" has length 5 and is
        // rejected locally without a network call.
        if (codeArray.length == 4) {
            access(restApi, random_token, sms_code).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new Subscriber<AccessResponse>() {
                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError("Системная ошибка");
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(AccessResponse accessResponse) {
                            // A non-numeric code or confirmVisitReason makes parseInt throw; the
                            // subscriber then lands in onError, which shows an error and hides the
                            // loading state.
                            int result = Integer.parseInt(accessResponse.getCode());
                            int mainResult = Integer.parseInt(confirmVisitReason);
                            int count = 0;
                            // Codes 2, 3 and 6 all show the same wrong-code text, 5 routes to a
                            // repeat-login screen, and any unlisted code makes no view call here,
                            // leaving onCompleted to hide the loading state.
                            switch (result) {
                                // With a visit reason other than 0 or 4, success hides the loading
                                // state but navigates nowhere.
                                case 0:
                                    view.hideLoading();
                                    // mainResult tells why the code was requested: 0 login, 4 registration
                                    if (mainResult == 0) {
                                        view.jumpToProfile(accessResponse, userResultPhone);
                                    } else if (mainResult == 4) {
                                        view.jumpToRegister(accessResponse, randomToken, userResultPhone);
                                    }
                                    break;
                                case 1:
                                    view.showError("");
                                    view.hideLoading();
                                    break;
                                case 2:
                                    view.showError("Код введен не верно");
                                    view.hideLoading();
                                    break;
                                case 3:
                                    view.showError("Код введен не верно");
                                    view.hideLoading();
                                    break;
                                case 4:
                                    view.showError("Нужно повторить авторизацию");
                                    view.hideLoading();
                                    break;
                                case 5:
                                    view.jumpToRepeatLogin("более 3 раз введен неверный код смс");
                                    view.hideLoading();
                                    break;
                                case 6:
                                    count++;
                                    Ours.v(count);
                                    view.showError("Код введен не верно");
                                    view.hideLoading();
                                    break;
                            }
                        }
                    });
        } else {
            view.showError("Введите корректный sms код");
        }
    }

    /**
     * JSONObject.quote adds surrounding quotes and escapes the text, so token abc with code 1234
     * gives {"random_token":"abc","sms_code":"1234"}.
     */
    private Observable<AccessResponse> access(RestApi restApi,String random_token,String sms_code){
        String jsonBody = "{\"random_token\":" + JSONObject.quote(random_token) + ",\"sms_code\":" + JSONObject.quote(sms_code) + "}";
        return restApi.access(jsonBody).asObservable();
    }
}
