/*
 * Loads a company's news list for a view, either from a REST call or from the Realm store, and
 * passes it to the view's adapter. The presenter does nothing useful until init supplies the view
 * and onResume supplies the RestApi and RealmDataService, because every load path reads those
 * three fields. On the network path, each received item is first written to Realm with its
 * creation string parsed into a Date. The whole list is then set on the adapter, and the loading
 * indicator is hidden on completion or error. The Realm path forwards the stored list to the same
 * adapter call.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.news.GetNews;
import com.dornelor.data.model.news.News;
import com.dornelor.data.model.news.NewsModel;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.NewsPresenter;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.INewsView;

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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewsPresenterImpl implements NewsPresenter {

    @Inject
    public NewsPresenterImpl() {

    }

    /**
     * Set by init. Every callback in this class calls into it, so a load started before init
     * throws a NullPointerException.
     */
    private INewsView view;
    /**
     * These two fields are supplied by onResume and must be set before newsFromNet or
     * newsFromRealm is called.
     */
    private RealmDataService realmDataService;
    private RestApi restApi;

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
    public void addListToAdapter(List<News> newsList) {
        view.addListToAdapter(newsList);
    }

    @Override
    public void onItemClick(News news) {
        // The id arrives as a string. A non-numeric id makes parseInt throw NumberFormatException
        // before the view is asked to open the detail screen.
        int id = Integer.parseInt(news.getId());
        view.replaceToDetailFragment(id);

    }

    @Override
    public void init(INewsView newsView) {
        view = newsView;
    }


    /**
     * The request is subscribed on the io scheduler and its events are delivered on the main
     * thread, so both the doOnNext block and the Subscriber below run on the main thread.
     */
    public void newsFromNet(String companyId) {
        sendRequest(companyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(getNews -> {

                    // doOnNext runs before onNext for the same response, so the store writes for
                    // every item are started before the adapter is filled.
                    Observable.from(getNews.getData().getNews())
                            .subscribe(new Action1<News>() {
                                @Override
                                public void call(News news) {
                                    try {
                                        // If a creation string does not match modifyDateLayout's
                                        // pattern, ParseException is thrown before addNewsToStore
                                        // is called. That item is skipped in the store but still
                                        // appears in the list built in onNext. Store results are
                                        // ignored and store errors are only printed.
                                        realmDataService.addNewsToStore(
                                                news.getId(),
                                                news.getCreated(),
                                                news.getImg(),
                                                news.getTitle(),
                                                news.getText(), modifyDateLayout(news.getCreated()))
                                                .subscribeOn(AndroidSchedulers.mainThread())
                                                .observeOn(Schedulers.io())
                                                .subscribe(stored -> {}, Throwable::printStackTrace);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                })
                .subscribe(new Subscriber<GetNews>() {
                    @Override
                    public void onCompleted() {
                        // The indicator is cleared whether the request ends normally or with an
                        // error, including an exception thrown inside onNext, which RxJava routes
                        // to onError.
                        view.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Ours.v("LOG_ERROR ", e + "");
                        view.hideLoading();

                    }

                    @Override
                    public void onNext(GetNews getNews) {

                        // Copies the response items into a list presized to their count.
                        // Observable.from emits synchronously here, so the list is full before
                        // setListAdapter receives it with position 0.
                        List<News> newsList = new ArrayList<>(getNews.getData().getNews().size());
                        Observable.from(getNews.getData().getNews())
                                .subscribe(newsList::add);

                        view.setListAdapter(newsList, 0);
                    }
                });

    }

    public void newsFromRealm() {
        // Uses the same scheduling as newsFromNet: the read is subscribed on io and results are
        // delivered on the main thread. Each emitted list goes to setListAdapter with position 0.
        newsFromRealmObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<News>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();

                    }

                    @Override
                    public void onNext(List<News> news) {
                        view.setListAdapter(news, 0);

                    }
                });
    }

    public Observable<List<News>> newsFromRealmObservable() {
        // Exposes realmDataService.listNews as an Observable. The doOnNext leaves each emitted
        // list unchanged.
        return realmDataService.listNews()
                .asObservable()
                .doOnNext(news -> {

                });
    }

    private Observable<GetNews> sendRequest(String companyId) {

        // The request body is this JSON literal, with count 100 and offset 0. The company id sent
        // is the one written into the literal.
        String json = "{\"company_id\":\"18\",\"count\":\"100\",\"offset\":\"0\"}\n";
        return restApi.getNewsFromManhattan(json)
                .asObservable();

    }

    private Observable<NewsModel> sendRequest2(String companyId) {

        String json = "{\"company_id\":\"18\",\"count\":\"100\",\"offset\":\"0\"}\n";
        return restApi.getNews(json)
                .asObservable();

    }

    private Date modifyDateLayout(String inputDate) throws ParseException {

        // Parses strings shaped day.month.year hour:minute in 24-hour time. Locale.ROOT keeps
        // parsing independent of the device locale. A new SimpleDateFormat per call avoids sharing
        // that non-thread-safe class across threads.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }

    private Date modifyDateLayout2(String inputDate) throws ParseException {

        SimpleDateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy :", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }

    private Date modifyDateLayout3(String inputDate) throws ParseException {

        SimpleDateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy hh:", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }


}
