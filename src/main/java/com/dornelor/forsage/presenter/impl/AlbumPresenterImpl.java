/*
 * Loads a list of albums for an IAlbumView, either from the REST API or from the Realm store, and
 * passes it to the view's adapter. init must supply the view and onResume the RestApi and
 * RealmDataService before getAlbums or getAlbumsFromRealm runs, because both paths read those
 * fields. On the network path, each album in the response is first written to Realm, with its
 * created string also parsed to a Date, and then the whole list is shown. On the Realm path, the
 * stored list is shown as it is. Both paths hide the loading indicator when they complete or fail.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.albums.Album;
import com.dornelor.data.model.albums.AlbumDatum;
import com.dornelor.data.model.albums.AlbumRequest;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.AlbumPresenter;
import com.dornelor.forsage.view.IAlbumView;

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

public class AlbumPresenterImpl implements AlbumPresenter {

    @Inject
    public AlbumPresenterImpl() {
    }

    /**
     * Set only by init. Every subscriber below dereferences it, so init must run before either
     * load method is called.
     */
    IAlbumView view;
    private RestApi restApi;
    private RealmDataService realmDataService;


    @Override
    public void onPause() {

    }

    /**
     * Each call replaces both collaborators. The next getAlbums or getAlbumsFromRealm call uses
     * whichever pair was supplied last.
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
    public void addListToAdapter(List<Album> albumList) {
        view.addListToAdapter(albumList);
    }

    @Override
    public void onItemClick(Album item) {

    }

    @Override
    public void init(IAlbumView view) {
        this.view = view;
    }


    /**
     * The returned Subscription is discarded, so the request cannot be cancelled from here.
     * subscribeOn runs the request on the io scheduler, and observeOn delivers the results on the
     * Android main thread so the callbacks may touch the view.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void getAlbums() {
        getAlbumsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AlbumRequest>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loading indicator is hidden. setListAdapter is not called, so
                        // the view keeps whatever list it already showed.
                        view.hideLoading();
                    }


                    @Override
                    public void onNext(AlbumRequest albumRequest) {

                        // Observable.from over the data list emits synchronously, so albumList is
                        // complete before setListAdapter runs. For example, three datums yield
                        // three albums, in response order.
                        List<Album> albumList = new ArrayList<>();
                        Observable.from(albumRequest.getData()).subscribe(albumDatum -> {
                            albumList.add(albumDatum.getAlbum());
                        });
                        view.setListAdapter(albumList, 0);
                    }
                });
    }


    public void getAlbumsFromRealm() {
        albumFromRealmObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Album>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This path prints the stack trace before hiding the indicator. getAlbums'
                        // onError does not print it.
                        e.printStackTrace();
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<Album> albumList) {
                        view.setListAdapter(albumList, 0);
                    }
                });
    }


    /**
     * The body is a fixed JSON string. doOnNext runs for each emitted AlbumRequest before
     * getAlbums' onNext sees it, so the Realm writes are started before the list is shown.
     */
    private Observable<AlbumRequest> getAlbumsObservable() {
        String str = "{\"company_id\":\"18\"}";
        return restApi.album(str)
                .asObservable()
                .doOnNext(albumRequest -> {
                    Observable.from(albumRequest.getData())
                            .subscribe(new Subscriber<AlbumDatum>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(AlbumDatum albumDatum) {

                                    Album a = albumDatum.getAlbum();
                                    try {
                                        // modifyDateLayout is evaluated as an argument before
                                        // albumToRealm is called. An unparsable created value
                                        // therefore throws ParseException, which skips only that
                                        // album's save, and iteration continues with the next
                                        // datum. Each save is its own subscription, and its result
                                        // and errors are ignored.
                                        realmDataService.
                                                albumToRealm(a.getId(), a.getCompanyId(),
                                                        a.getName(), a.getCover(), a.getCreated(),
                                                        modifyDateLayout(a.getCreated()))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(new Subscriber<Album>() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onNext(Album album) {


                                                    }
                                                });
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                });
    }


    private Observable<List<Album>> albumFromRealmObservable() {
        return realmDataService.albumFromRealm().asObservable();
    }


    /**
     * Parses the pattern yyyy-MM-dd HH:mm:ss using Locale.ROOT and the JVM's default time zone. A
     * new SimpleDateFormat is built on each call, so no instance is shared across the io threads.
     * Text that cannot be parsed from its start raises ParseException to the caller.
     */
    private Date modifyDateLayout(String inputDate) throws ParseException {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        return inputFormat.parse(inputDate);
    }
}
