/*
 * Loads shares either from the server through RestApi or from the local RealmDataService store,
 * passes each list to the view, and writes every share received from the server into the store.
 * init must supply the view, and onResume both services, before either load method runs. Each load
 * subscribes on the io scheduler and observes on the Android main thread, so view callbacks run
 * there. Item clicks turn a share's string id into the int that the detail screen takes.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.shares.Share;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.domain.util.Log;
import com.dornelor.forsage.presenter.SharesPresenter;
import com.dornelor.forsage.view.ISharesView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SharesPresenterImpl implements SharesPresenter {

    /**
     * Set by init and read without a null check; sendRequest calls showLoading on it as soon as
     * getSharesFromNet starts.
     */
    ISharesView view;
    private RestApi restApi;
    /**
     * Set together with restApi in onResume; used for cached reads and for the per-share writes
     * after a network load.
     */
    RealmDataService realmDataService;

    @Inject
    public SharesPresenterImpl() {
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
    public void addListToAdapter(List<Share> list) {
        view.addListToAdapter(list);
    }

    /**
     * The id must be a decimal integer string, so "42" opens item 42, while a non-numeric id
     * throws NumberFormatException before the view is called.
     */
    @Override
    public void onItemClick(Share share) {
        int idItem = Integer.parseInt(share.getId());
        view.replaceToDetailFragment(idItem);
    }

    @Override
    public void init(ISharesView view) {
        this.view = view;
    }

    /**
     * sendRequest runs while the chain is being built, so showLoading fires at once on the calling
     * thread, before subscription moves the request to the io scheduler.
     */
    public void getSharesFromNet(int count, int offset) {
        sendRequest(restApi, count, offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Share>>() {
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
                    public void onNext(List<Share> shares) {
                        Log.d("TAG", "shares call");
                        // The list is shown before caching starts, and the second argument is
                        // always 0, whatever offset was requested.
                        view.setListAdapter(shares, 0);

                        // Cache every received share in the local store
                        Observable.from(shares).subscribe(share -> {
                            // Observable.from emits the shares one by one on this thread. The try
                            // sits inside the per-share lambda, so a share whose created date
                            // fails to parse is skipped and the remaining shares are still stored.
                            try {
                                // Each share gets its own store call, subscribed on io with
                                // callbacks on the main thread. Its result is ignored and failures
                                // are only logged, so the list already shown is unaffected.
                                realmDataService.addShareToStore(share.getId(), share.getCompanyId(), share.getTitle(),
                                        share.getText(), share.getImg(), share.getCreated(), share.getModified(),
                                        modifyDateLayout(share.getCreated()), share.getHtml(), share.getDateStart())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Subscriber<Share>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e("LOG_ERROR ", "" + e);
                                            }

                                            @Override
                                            public void onNext(Share share) {

                                            }
                                        });
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        });

                    }
                });
    }

    /**
     * Uses the same setListAdapter call as the network path; nothing here calls showLoading, only
     * hideLoading at the end or on error.
     */
    public void getSharesFromRealm() {
        sharesFromRealmObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Share>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("LOG_ERR_DB ", "" + e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<Share> shares) {
                        view.setListAdapter(shares, 0);
                    }
                });
    }

    private Observable<List<Share>> sendRequest(RestApi restApi, int count, int offset) {
        view.showLoading();
        // count and offset are written as quoted strings, so count 20 and offset 40 give
        // {"company_id":"18","count":"20","offset":"40","lang":"KC"}.
        String json = "{\"company_id\":\"18\","
                + "\"count\":\"" + count
                + "\",\"offset\":\"" + offset + "\",\"lang\":\"KC\"" + "}";
        Log.d("TAG", "json: " + json);
        return restApi.getShares(json).asObservable();
    }

    private Observable<List<Share>> sharesFromRealmObservable() {
        return realmDataService.listShares().asObservable();
    }


    /**
     * Parses text such as "09:30 05.03.2017", using a fresh parser on each call and Locale.ROOT so
     * the device locale has no effect. HH reads the 24-hour clock, so "12:15" stays 12:15.
     */
    final Date modifyDateLayout(String inputDate) throws ParseException {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over: "25:00
        // 05.03.2017" parses as 01:00 on 06.03.2017 instead of failing.
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm dd.MM.yyyy", Locale.ROOT);
        // parse(String) reads from the start of the text and need not consume all of it, so
        // trailing characters after the year are ignored; text that does not match at the start
        // throws ParseException.
        return parser.parse(inputDate);
    }
}
