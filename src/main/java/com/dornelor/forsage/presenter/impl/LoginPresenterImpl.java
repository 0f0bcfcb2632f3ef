/*
 * Validates only the character count of a phone number, then sends a login request with a fixed
 * company id. The numeric reply code is mapped to either the confirmation screen or an error
 * message shown by the view. Loading is shown before validation, and the request path hides it
 * again in onNext, onCompleted or onError.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.authorisation.login.LoginResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.domain.util.Log;
import com.dornelor.forsage.presenter.LoginPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.ILoginView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Checks a phone number locally, then requests login for it. Call onResume before signIn so restApi
 * is set, and init before it so view is set.
 */
public class LoginPresenterImpl implements LoginPresenter {
    private ILoginView view;
    private RestApi restApi;

    @Inject
    public LoginPresenterImpl() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void init(ILoginView view) {
        this.view = view;
    }

    private Observable<Integer> length(String phone) {
        return Observable.just(phone.toCharArray().length);
    }

    public void signIn(String phone) {
        view.showLoading();
        // Characters are counted, not digits: any 10-character string passes, such as 0123456789,
        // while 9 or 11 characters skip the request and show a prompt for a correct number.
        if (phone.toCharArray().length == 10) {
            login(restApi, phone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<LoginResponse>() {
                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("LOG_ERROR ", "" + e);
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(LoginResponse response) {
                            // getCode must parse as an int; the same parsed value goes to Ours.v
                            // after the switch.
                            int error_code = Integer.parseInt(response.getCode());
                            // Codes 0 and 4 both lead to confirmation, 1 and 2 give the same
                            // authorisation error, and 3 asks for a phone number. Any other value
                            // changes nothing until onCompleted hides loading.
                            switch (error_code) {
                                case 0:
                                    view.jumpToConfirm(response, phone);
                                    view.hideLoading();
                                    break;
                                case 1:
                                    view.showError("Ошибка авторизации");
                                    view.hideLoading();
                                    break;
                                case 2:
                                    view.showError("Ошибка авторизации");
                                    view.hideLoading();
                                    break;
                                case 3:
                                    view.showError("Введите номер телефона");
                                    view.hideLoading();
                                    break;
                                case 4:
                                    view.jumpToConfirm(response, phone);
                                    view.hideLoading();
                                    break;
                            }
                            // Runs after the switch for every parsed code, whichever branch was
                            // taken.
                            Ours.v(error_code);
                        }
                    });
        } else {
            view.showError("Введите корректный номер телефона");
        }
    }


    private Observable<LoginResponse> login(RestApi restApi, String phone) {
        // The phone is prefixed with 38 before sending: 0123456789 becomes customer_phone
        // 380123456789, with company_id fixed at 18.
        String json = "{\"company_id\":\"18\",\"customer_phone\":\"38" + phone + "\"}";
        return restApi.login(json).asObservable();
    }
}
