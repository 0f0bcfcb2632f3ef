/*
 * Presenter that sends a message through the RestApi mail call and maps the reply code to success
 * or an error on IConnectView. The request is subscribed on the io scheduler and observed on the
 * main thread. init and onResume must set the view and RestApi before sendMail runs.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.cart.CheckoutResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.presenter.ConnectPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IConnectView;

import org.json.JSONObject;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConnectPresenterImpl implements ConnectPresenter {
    @Inject
    public ConnectPresenterImpl() {}

    private RestApi restApi;
    private IConnectView view;

    @Override
    public void onPause() {}

    @Override
    public void onResume(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void init(IConnectView view) {
        this.view = view;
    }

    /**
     * Success is signalled only by code 0 in onNext; onCompleted takes no action, so a reply
     * without that code leaves the view without onSuccess.
     */
    public void sendMail(String subject, String message) {
        mail(subject, message).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<CheckoutResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures all end here with the same not-sent message.
                        e.printStackTrace();
                        view.showError("Сообщение не отправлено");
                    }

                    @Override
                    public void onNext(CheckoutResponse checkoutResponse) {
                        Ours.v("CheckoutResponse: " + checkoutResponse.getMessage() + " " + checkoutResponse.getCode());
                        // A non-numeric code makes parseInt throw, which the subscriber routes to
                        // onError, showing an error. Codes 1 to 3 show an empty error, 4 its own
                        // text, other codes nothing.
                        int result = Integer.parseInt(checkoutResponse.getCode());
                        switch (result) {
                            case 0:
                                view.onSuccess();
                                break;
                            case 1:
                                view.showError("");
                                break;
                            case 2:
                                view.showError("");
                                break;
                            case 3:
                                view.showError("");
                                break;
                            case 4:
                                view.showError("Введите сообщение");
                                break;
                        }
                    }
                });
    }


    /**
     * Builds the body by hand with a fixed recipient value; subject "Hi" and message "a\"b" yield
     * "subject":"Hi","message":"a\"b" because quote escapes the inner quote. The service's
     * Observable is returned as is, without asObservable.
     */
    Observable<CheckoutResponse> mail(String subject, String message) {
        String jsonBody = "{\"to\":" + "\"manhattan_order\"" + "," + "\"subject\":"
                + JSONObject.quote(subject) + "," + "\"message\":" + JSONObject.quote(message) + "}";
        Ours.v(jsonBody);
        return restApi.mail(jsonBody);
    }
}
