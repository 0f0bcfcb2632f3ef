/*
 * Loads the photos of one album over the network and passes them to a grid view's adapter. init
 * must supply the view, and onResume the RestApi, before getPhotosFromNet runs. The request is
 * subscribed on the io scheduler and its response is delivered on the main thread. There, each
 * Photo is unwrapped to its Photo_ and the resulting list is set on the adapter at position 0.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.media.photos.Photo;
import com.dornelor.data.model.media.photos.Photo_;
import com.dornelor.data.model.media.photos.PhotosGrigResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.PhotoGridPresenter;
import com.dornelor.forsage.view.IPhotoGridView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PhotoGridPresenterImpl implements PhotoGridPresenter {

    @Inject
    public PhotoGridPresenterImpl() {

    }

    /**
     * Package-private. It is set by init and used by both adapter calls.
     */
    IPhotoGridView view;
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
    public void addListToAdapter(List<Photo_> albums) {
        view.addListToAdapter(albums);
    }



    @Override
    public void init(IPhotoGridView photoFragmentView) {
        view = photoFragmentView;

    }

    public void getPhotosFromNet(String album_id) {
        // onCompleted and onError do nothing, so a failed request leaves the view exactly as it
        // was.
        getPhotosFromNetObservable(album_id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PhotosGrigResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PhotosGrigResponse photosGrigResponse) {

                        List<Photo_> photoList = new ArrayList<>();

                        // Observable.from over a list emits synchronously, so photoList is
                        // complete by the time setListAdapter runs. Each entry is the Photo_
                        // returned by getPhoto, not the Photo wrapper.
                        Observable.from(photosGrigResponse.getData().getPhotos())
                                .subscribe(new Action1<Photo>() {
                                    @Override
                                    public void call(Photo photo) {
                                        photoList.add(photo.getPhoto());
                                    }
                                });


                        view.setListAdapter(photoList, 0);
                    }
                });
    }

    private Observable<PhotosGrigResponse> getPhotosFromNetObservable(String album_id) {
        // album_id is placed between the quotes as given; for example, 7 produces
        // {"album_id":"7"}.
        String json = "{\"album_id\":\"" + album_id + "\"}";
        return restApi.photos(json).asObservable();
    }

}
