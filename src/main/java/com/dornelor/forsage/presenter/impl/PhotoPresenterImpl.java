/*
 * Fetches the photos of one album and passes them to a photo view's adapter. init must supply the
 * view, and onResume the RestApi, before getPhotosFromNet is called. The request is subscribed on
 * the io scheduler and its response is handled on the main thread. There, every Photo in the
 * response is reduced to its Photo_ and the list is handed to setListAdapter with position 0.
 */
package com.dornelor.forsage.presenter.impl;

import com.dornelor.data.model.media.photos.Photo;
import com.dornelor.data.model.media.photos.Photo_;
import com.dornelor.data.model.media.photos.PhotosGrigResponse;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.presenter.PhotoPresenter;
import com.dornelor.forsage.view.IPhotoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PhotoPresenterImpl implements PhotoPresenter {

    @Inject
    public PhotoPresenterImpl() {

    }

    /**
     * Package-private. It is set by init and read by both adapter calls.
     */
    IPhotoView view;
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
    public void init(IPhotoView photoFragmentView) {
        view = photoFragmentView;

    }

    public void getPhotosFromNet(String album_id) {
        // Completion and errors are not reported back, so after a failure the view is not updated
        // at all.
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

                        // The list source emits synchronously, so photoList holds every unwrapped
                        // Photo_ before the adapter call on the following line.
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
        // album_id goes between the quotes unchanged; for example, "12" produces
        // {"album_id":"12"}.
        String json = "{\"album_id\":\"" + album_id + "\"}";
        return restApi.photos(json).asObservable();
    }

}
