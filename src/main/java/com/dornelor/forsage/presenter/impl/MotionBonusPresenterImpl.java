/*
 * Shows the customer's bonus entries in the view's list, either taken from a profile request or
 * read from Realm. init supplies the view and onResume supplies restApi and realmDataService.
 * profile needs restApi and profileFromRealm needs realmDataService. Both paths pass the list to
 * view.setListAdapter and hide loading when the stream ends or fails.
 */
package com.dornelor.forsage.presenter.impl;

import android.support.annotation.NonNull;

import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.data.model.authorisation.profile.ProfileResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.MotionBonusPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IMotionBonusView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MotionBonusPresenterImpl implements MotionBonusPresenter {
    private IMotionBonusView view;
    private RestApi restApi;
    private RealmDataService realmDataService;

    @Inject
    public MotionBonusPresenterImpl() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi, RealmDataService realmDataService) {
        this.restApi = restApi;
        this.realmDataService = realmDataService;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void addListToAdapter(List<CustomerBonuse> customerBonuseList) {
        view.addListToAdapter(customerBonuseList);
    }

    @Override
    public void init(IMotionBonusView view) {
        this.view = view;
    }

    @NonNull
    private Observable<ProfileResponse> profile(RestApi restApi, String phone, String token) {
        // company_id is fixed at 18 and the key here is phone, not customer_phone as in the login
        // request. For phone 380123456789 and token t the body is
        // {"company_id":"18","phone":"380123456789","access_token":"t"}.
        String json = "{\"company_id\":\"18\",\"phone\":\"" + phone + "\",\"access_token\":\"" + token + "\"}";
        return restApi.profile(json).asObservable()
                .doOnNext(new Action1<ProfileResponse>() {
                    @Override
                    public void call(ProfileResponse profileResponse) {
                    }
                });
    }

    /**
     * This public two-argument overload delegates to the private one above, passing the restApi
     * stored by onResume.
     */
    public void profile(String phone, String token) {
        profile(restApi, phone, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ProfileResponse>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ProfileResponse profileResponse) {
                        // getCustomerBonuses must not be null, because its size is read before the
                        // list reaches the view.
                        Ours.v(profileResponse.getCustomerBonuses().size());
                        view.setListAdapter(profileResponse.getCustomerBonuses(), 0);
                    }
                });
    }

    /**
     * Reads bonuses saved in Realm instead of asking the server.
     */
    public void profileFromRealm() {
        profileFromRealmObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CustomerBonuse>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<CustomerBonuse> customerBonuses) {
                        view.setListAdapter(customerBonuses, 0);
                    }
                });
    }

    /**
     * Requires onResume to have set realmDataService.
     */
    private Observable<List<CustomerBonuse>> profileFromRealmObservable() {
        return realmDataService.customerBonuseFromRealm().asObservable();
    }
}
