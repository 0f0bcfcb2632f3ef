/*
 * Loads bonus products for an IBonusProductView, either from the REST API or from the Realm store,
 * and passes them to the view's adapter. The view comes from init, and the RealmDataService comes
 * from onResume. The network path is given its RestApi as a parameter instead of reading the
 * field. On the network path, each product in the response is written to Realm, with its created
 * string parsed to a Date, before the list is shown. Both paths hide the loading indicator on
 * completion or failure.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.bonus.BonusProduct;
import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.BonusProductPresenter;
import com.dornelor.forsage.view.IBonusProductView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BonusProductPresenterImpl implements BonusProductPresenter {


    @Inject
    public BonusProductPresenterImpl() {
    }

    /**
     * Assigned by init and dereferenced by every subscriber callback, so init must precede any
     * load.
     */
    private IBonusProductView view;

    /**
     * Stored by onResume but not read by bonusProductFromNet, which uses its own argument.
     */
    private RestApi restApi;
    private RealmDataService realmDataService;

    @Override
    public void onPause() {

    }

    /**
     * Each call replaces both collaborators. The stored RealmDataService is what the network
     * path's Realm writes go through.
     */
    @Override
    public void onResume(RestApi restApi, RealmDataService realmDataService) {
        this.restApi = restApi;
        this.realmDataService = realmDataService;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void addListToAdapter(List<BonusProductDatum> bonusProductData) {
        view.addListToAdapter(bonusProductData);
    }

    @Override
    public void onItemClick(BonusProductDatum bonusProductDatum) {

    }

    @Override
    public void init(IBonusProductView itemView) {
        this.view = itemView;
    }


    /**
     * The request goes through the restApi argument, but the Realm writes still need
     * realmDataService, so onResume must have run first. The request runs on the io scheduler, and
     * the callbacks run on the main thread.
     */
    public void bonusProductFromNet(RestApi restApi) {
        bonusProduct(restApi)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BonusProduct>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is dropped without being printed, and the adapter is left
                        // unchanged.
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(BonusProduct bonusProduct) {
                        List<BonusProductDatum> bonusProducts = new ArrayList<>();
                        // The method reference copies each datum synchronously, so the list is
                        // full before setListAdapter receives it.
                        Observable.from(bonusProduct.getData()).subscribe(bonusProducts::add);
                        view.setListAdapter(bonusProducts, 0);
                    }
                });
    }


    public void bonusProductFromRealm() {
        bonusProductFromRealmObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<BonusProductDatum>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As on the network path, failures only hide the indicator and are not
                        // reported.
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<BonusProductDatum> bonusProductData) {
                        view.setListAdapter(bonusProductData, 0);
                    }
                });

    }

    private Observable<BonusProduct> bonusProduct(RestApi restApi) {
        // Fixed JSON request body, sent unchanged on every call.
        String bodyJson = "{\"company_id\":\"18\"}";
        return restApi.bonusProduct(bodyJson)
                .asObservable()
                .doOnNext(bonusProduct -> {
                    Observable.from(bonusProduct.getData()).subscribe(bonusProductDatum -> {
                        try {
                            // Passes the datum's fields plus the parsed created Date. Because
                            // modifyDateLayout runs before addBonusProductToRealm, a
                            // ParseException skips only this product, and the next one is still
                            // processed. Results of each save are ignored.
                            realmDataService.addBonusProductToRealm(bonusProductDatum.getId(),
                                    bonusProductDatum.getCompanyId(), bonusProductDatum.getName(),
                                    bonusProductDatum.getPhoto(), bonusProductDatum.getDescription(),
                                    bonusProductDatum.getPrice(), bonusProductDatum.getCreated(),
                                    bonusProductDatum.getModified(),
                                    modifyDateLayout(bonusProductDatum.getCreated()))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Subscriber<BonusProductDatum>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(BonusProductDatum bonusProductDatum) {

                                        }
                                    });
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    });
                });
    }

    private Observable<List<BonusProductDatum>> bonusProductFromRealmObservable() {
        return realmDataService.getBonusProductFromRealm().asObservable();
    }


    /**
     * Parses yyyy-MM-dd HH:mm:ss using Locale.ROOT and the default time zone, with a fresh
     * formatter per call so none is shared between threads.
     */
    private Date modifyDateLayout(String inputDate) throws ParseException {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }
}
