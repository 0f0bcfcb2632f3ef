/*
 * Shows photos full-screen in a swipeable ViewPager and lets the user share the one on screen. A
 * PhotoViewEvent from the Otto bus, received only while resumed, supplies the id passed to the
 * presenter plus the start page and the total count. The presenter answers through setListAdapter,
 * which turns photo paths into full image URLs in mImages and sets up the pager. The page listener
 * keeps _position, the 1-based number of the shown page, and the title in step. The share action
 * uses that number to pick the URL that Glide loads as a bitmap, stores the bitmap in the device
 * image store and offers it through a share chooser.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dornelor.data.model.media.photos.Photo_;
import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.PhotoViewEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.presenter.impl.PhotoPresenterImpl;
import com.dornelor.forsage.util.Ours;
import com.dornelor.forsage.view.IPhotoView;
import com.dornelor.forsage.view.adapter.AdapterPhotoView;
import com.bumptech.glide.Glide;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentPhotoView extends BaseFragment implements IPhotoView {

    @Inject
    RestApi restApi;

    @Inject
    RealmDataService realmDataService;

    @Bind(R.id.vp_gallery)
    ViewPager mViewPager;

    @Inject
    PhotoPresenterImpl presenter;

    @Inject
    Bus bus;

    /**
     * 0-based index of the page to open first, taken from the last PhotoViewEvent.
     */
    private int mPosition;

    /**
     * Total shown after "из" in the title; it is reset to 0 in onDestroyView.
     */
    private int count;


    /**
     * Full image URLs in pager order: index i is page i, and the share action reads entry
     * _position - 1.
     */
    private List<String> mImages = new ArrayList<>();

    private AdapterPhotoView adapterPhotoView;

    @Subscribe
    public void subscribeToPhotoView(PhotoViewEvent event) {
        presenter.getPhotosFromNet(event.getId());
        mPosition = event.getPosition();
        count = event.getCount();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_photo_view, container, false);
        ButterKnife.bind(this, rootView);
        mContainer = rootView.findViewById(R.id.swipe_refresh_layout);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked, so the share action would not appear.
        setHasOptionsMenu(true);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        // init gives the presenter this view before onResume hands it the injected services.
        presenter.init(this);
        presenter.onResume(restApi, realmDataService);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_gallery, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;

        switch (item.getItemId()) {
            case R.id.action_share:
                // The dialog opened here is dismissed in onNext, only after the share chooser has
                // started, or in onError when the share fails.
                showLoading();
                // Each tap subscribes again and so starts a new image load; the subscription is
                // not kept.
                bitmapObservable.subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Ours.v("LOG_ERROR", e + " ");
                        hideLoading();
                        Snackbar.make(rootView, "Не удалось поделиться фото", Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpg");
                        // The bitmap is written to the device image store first, because
                        // EXTRA_STREAM carries a content Uri rather than the bitmap itself.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, remoteImageBitmap(bitmap));
                        startActivity(Intent.createChooser(shareIntent, "Поделиться через: "));
                        hideLoading();
                    }
                });
                flag = true;
                break;

            default:
                flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    // Loads the currently shown image as a bitmap on the io scheduler
    Observable<Bitmap> bitmapObservable = Observable.create((Observable.OnSubscribe<Bitmap>) subscriber -> {
        Bitmap theBitmap = null;
        try {
            // get() blocks until Glide has loaded and decoded the image for a 1000 by 1000 target,
            // which is why subscription runs on the io scheduler; _position is read at subscribe
            // time, so sharing page 3 loads mImages.get(2).
            theBitmap = Glide.
                    with(getActivity()).
                    load(mImages.get(this._position - 1)).
                    asBitmap().into(1000, 1000).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            subscriber.onError(e);
            return;
        }
        // On interrupt or load failure the error goes to onError and no bitmap is emitted.
        // onCompleted is never signalled.
        subscriber.onNext(theBitmap);
    }).observeOn(AndroidSchedulers.mainThread()).
            subscribeOn(Schedulers.io());

    /**
     * Inserts the bitmap as a new entry in the device's image store under a fixed title and
     * returns the content URL that insertImage gives back; each share adds one more entry.
     */
    public Uri remoteImageBitmap(Bitmap mBitmap) {
        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                mBitmap, "Image Description", null);

        return Uri.parse(path);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with register in onResume, so events posted while the fragment
        // is paused are not delivered to it.
        bus.unregister(this);
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void addListToAdapter(List<Photo_> photos) {

    }

    @Override
    public void setListAdapter(List<Photo_> photos, int total) {
        // The photos list must hold at least one item, since this log line reads the first.
        Ours.v("FragmentPhotoView: " + photos.get(0).getPath() + " " + photos.size() + " ");
        // With no scheduler given this runs synchronously, so every URL is in mImages before
        // setUpViewPager builds the adapter; entries from earlier calls stay ahead of the new
        // ones.
        Observable.from(photos).subscribe(photo -> {
            Ours.v("http://admin.photos.example" + photo.getPath());
            mImages.add("http://admin.photos.example" + photo.getPath());
        });
        setUpViewPager();
    }

    SweetAlertDialog dialog;

    @Override
    public void showLoading() {
        // Each call makes a new dialog and replaces the field, so hideLoading dismisses only the
        // latest one; hideLoading needs showLoading to have run first, because dialog starts out
        // null.
        dialog = new SweetAlertDialog(getActivity());
        dialog.setContentText("");
        dialog.setTitleText("Загрузка...");
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }


    private void setUpViewPager() {
        adapterPhotoView = new AdapterPhotoView(mImages, getActivity());
        mViewPager.setAdapter(adapterPhotoView);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        mViewPager.setCurrentItem(mPosition);
        // Example: mPosition 2 and count 10 give pager index 2, _position 3 and the title "3 из
        // 10".
        _position = mPosition + 1;
        getActivity().setTitle(String.valueOf(_position) + " из " + count);
    }

    /**
     * 1-based number of the shown page, one more than the pager index.
     */
    int _position;
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // mViewPager is null after ButterKnife.unbind in onDestroyView, and in that case the
            // selection is ignored.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(position);
                // Selecting index 4 gives _position 5 and a title of "5 из" followed by count.
                _position = position + 1;
                getActivity().setTitle(String.valueOf(_position) + " из " + count);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public void onDestroyView() {
        // Detaching from the parent, unbinding and resetting count happen only while rootView is
        // still attached; otherwise only the superclass method runs.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
            count = 0;
        }
        super.onDestroyView();
    }

    public ImageView getImageView() {
        return adapterPhotoView.getImageView();
    }

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        FragmentPhotoView fragment = new FragmentPhotoView();
        fragment.setArguments(args);
        return fragment;
    }


}
