/*
 * Loads video posters for a video list screen and hands them to an IVideoView. Call init to attach
 * the view and onResume to supply the REST client and Realm service before calling getVideos or
 * getVideosFromRealm, because both read those fields. getVideos posts a fixed request, saves each
 * received poster to Realm as a side effect, then gathers the posters into a list for the view;
 * getVideosFromRealm reads the saved posters instead. Both run their source on the io scheduler,
 * deliver on the Android main thread, and hide the view's loading state on completion or error.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.data.model.media.video.VideoResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.VideosPresenter;
import com.dornelor.forsage.view.IVideoView;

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

public class VideoPresenterImpl implements VideosPresenter{

    /**
     * Stays null until init runs, and every subscriber callback below dereferences it.
     */
    IVideoView view;

    private RestApi restApi;
    private RealmDataService realmDataService;



    @Inject
    public VideoPresenterImpl() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume(RestApi restApi, RealmDataService realmDataService) {
        // Replaced on every resume, so later loads use whichever instances were set last.
        this.restApi = restApi;
        this.realmDataService = realmDataService;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void addListToAdapter(List<VideoPoster> videoList) {
        // Passes the list straight to the view; no network or Realm work happens here.
        view.addListToAdapter(videoList);
    }

    @Override
    public void onItemClick(VideoPoster itemVideo) {

    }

    @Override
    public void init(IVideoView view) {
        this.view = view;
    }

    public void getVideos() {
        // The request runs on the io scheduler, while onNext, onCompleted and onError run on the
        // main thread, where the view can be touched.
        getVideosObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<VideoResponse>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(VideoResponse videoResponse) {
                        List<VideoPoster> posterList = new ArrayList<>();
                        // Observable.from with a plain subscribe runs synchronously here, so
                        // posterList holds every poster in response order before setListAdapter
                        // runs; an empty data list gives an empty adapter list.
                        Observable.from(videoResponse.getData())
                                .subscribe(videoDatum ->
                                        posterList.add(videoDatum.getPoster()));
                        // The second argument is 0 here, as in getVideosFromRealm.
                        view.setListAdapter(posterList,0);
                    }
                });
    }

    public void getVideosFromRealm() {
        videosFromRealm().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<VideoPoster>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<VideoPoster> videoPosters) {
                        view.setListAdapter(videoPosters,0);
                    }
                });
    }

    private Observable<VideoResponse> getVideosObservable() {

        // Fixed body with count 20 and offset 0, so every call asks for the same first page of 20.
        String json = "{" +
                "\"company_id\":\"18\"," +
                "\"count\":\"20\"," +
                "\"offset\":\"0\"" +
                "}";

        // Each received video poster is also stored in Realm
        return restApi.videos(json).asObservable()
                .doOnNext(videoResponse -> Observable.from(videoResponse.getData())
                        .subscribe(videoDatum -> {
                            try {
                                // Arguments are evaluated before the call, so if modifyDateLayout
                                // throws, this poster is never written and the catch only logs it.
                                // Both the raw date string and its parsed Date are passed.
                                realmDataService.videoPosterToRealm(
                                        videoDatum.getPoster().getId(),
                                        videoDatum.getPoster().getCompanyId(),
                                        videoDatum.getPoster().getLink(),
                                        videoDatum.getPoster().getDate(),
                                        videoDatum.getPoster().getUrlKey(),
                                        videoDatum.getPoster().getImg(),
                                        videoDatum.getPoster().getTitle(),
                                        videoDatum.getPoster().getDescription(),
                                        modifyDateLayout(videoDatum.getPoster().getDate()))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Subscriber<VideoPoster>() {
                                            // Empty subscriber: the saved poster and any write
                                            // error are dropped, so a failed save never reaches
                                            // the view.
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(VideoPoster videoPoster) {

                                            }
                                        });
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }));
    }

    private Observable<List<VideoPoster>> videosFromRealm(){
        // The subscriber in getVideosFromRealm hands each emitted list to the view unchanged.
        return realmDataService.videoPosterFromRealm().asObservable();
    }

    private Date modifyDateLayout(String inputDate) throws ParseException {
        // A new formatter on each call keeps a SimpleDateFormat, which is not thread-safe, from
        // being shared across io threads. It expects two-digit day and month and a four-digit year
        // separated by dots, then 24-hour hours and minutes. Locale.ROOT keeps parsing the same on
        // every device, and non-matching input throws ParseException.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).parse(inputDate);

    }
}
