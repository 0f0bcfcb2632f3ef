/*
 * Presenter for IBonusProductDetailView whose lifecycle methods accept their arguments and do
 * nothing with them. init does not keep the view, and onResume does not keep the RestApi or
 * RealmDataService.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.BonusProductDetailPresenter;
import com.dornelor.forsage.view.IBonusProductDetailView;

import javax.inject.Inject;

public class BonusProductDetailPresenterImpl implements BonusProductDetailPresenter {


    @Inject
    public BonusProductDetailPresenterImpl() {
    }

    @Override
    public void init(IBonusProductDetailView view) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(RestApi restApi, RealmDataService realmDataService) {

    }

}
