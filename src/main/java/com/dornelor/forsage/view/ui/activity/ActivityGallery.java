/*
 * Shows the media gallery as two swipeable tabs, photos and videos, and handles item clicks from
 * their fragments through the two listener interfaces. An album click goes through the navigator
 * to the photo grid, with a slide-in transition. A video click goes through the navigator's video
 * call with no transition override. The static factories build the photo grid intent and an
 * implicit view intent for a video link. Back and the up arrow share one exit animation.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.albums.Album;
import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.adapter.AdapterMediaViewPager;
import com.dornelor.forsage.view.ui.fragment.FragmentAlbum;
import com.dornelor.forsage.view.ui.fragment.FragmentVideo;

/**
 * The gallery: photo albums and videos in two tabs. An album opens its photo grid, a video opens
 * in whatever app plays its link.
 */
public class ActivityGallery extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentAlbum.IMediaFragmentEventListener, FragmentVideo.IVideoFragmentEventListener {

    /**
     * Extra key that getCallingIntent writes for ActivityPhotoGrid.
     */
    public static final String ALBUM = "com.dornelor.manhattan.ALBUM";

    /**
     * Unlike the single-fragment screens, nothing is added under a savedInstanceState check; the
     * pager adapter supplies the pages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tabs);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("Галерея");

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The two titles label the tabs in order, photos then videos, and the count 2 must match
        // the array's length.
        pager.setAdapter(new AdapterMediaViewPager(getSupportFragmentManager(),
                new CharSequence[]{"Фото", "Видео"}, 2));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    protected void setupComponent(ApplicationComponent applicationComponent) {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.inject(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
    }

    @Override
    public void onMediaFragmentItemClick(Album album) {
        // The transition call must stay right after the navigator call, because a pending
        // transition applies only to the activity switch just requested.
        getNavigator().navigateToGridActivity(this, album);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    @Override
    public void onVideoFragmentItemClick(VideoPoster mVideoPoster) {
        // Unlike the album click, no transition is overridden here.
        getNavigator().navigateToVideoFullView(this, mVideoPoster);
    }

    /**
     * Builds the intent for ActivityPhotoGrid.
     */
    public static Intent getCallingIntent(Context context, Album album) {
        Intent intent = new Intent(context, ActivityPhotoGrid.class);
        intent.putExtra(ALBUM, album);
        return intent;
    }

    /**
     * Builds a view intent for the video's link (a YouTube page), played by the browser or player
     * app.
     */
    public static Intent getCallingIntentVideo(Context context, VideoPoster poster) {
        // An implicit intent with no target class, so the system picks the handler for the link's
        // scheme. The link string is parsed as it comes from the poster.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(poster.getLink()));
    }
}
