/*
 * Shows one album's thumbnails and opens a tapped photo full screen. onCreate takes the album from
 * the intent, titles the toolbar with the album's name and adds FragmentPhotoGrid. The album then
 * reaches the fragment as a GridEvent from the bus producer once this activity registers on
 * attach. A tap comes back through onPhotoGalleryClick, which asks the Navigator for the photo
 * viewer. getCallingIntent packs the extras that ActivityPhotoView reads back under the same keys.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.albums.Album;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.GridEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.adapter.AdapterPhotoGrid;
import com.dornelor.forsage.view.ui.fragment.FragmentPhotoGrid;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Hosts FragmentPhotoGrid, the thumbnails of one album. AdapterPhotoGrid calls this activity back
 * on a tap, which opens the photo full screen.
 */
public class ActivityPhotoGrid extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        AdapterPhotoGrid.IPhotoGalleryListener {

    /**
     * Extra keys that getCallingIntent writes for ActivityPhotoView.
     */
    public static final String POSITION = "com.dornelor.manhattan.PHOTO_POSITION";
    public static final String URL = "com.dornelor.manhattan.PHOTO_URL";
    public static final String COUNT = "com.dornelor.manhattan.PHOTO_COUNT";
    public static final String ALBUM = "com.dornelor.manhattan.PHOTO_ALBUM";

    @Inject
    Bus bus;

    /**
     * Null if the intent carries no album; the title then falls back and GridEvent carries null.
     */
    private Album album;

    @Produce
    public GridEvent produceGridEvent() {
        // Otto delivers this to GridEvent subscribers once both sides are registered, with the
        // album read in onCreate.
        return new GridEvent(album);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fragment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);

        // The album arrives under ActivityGallery's key; this class's own ALBUM key is used only
        // in the intent built by getCallingIntent.
        album = getIntent().getParcelableExtra(ActivityGallery.ALBUM);
        // For example, an album whose getName returns "Summer" titles the bar "Summer"; with no
        // album the generic caption is shown.
        setTitle(album != null ? album.getName() : "Фото");

        // Skipped on recreation, because the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentPhotoGrid.newInstance())
                    .commit();
        }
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
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach so the producer only answers after onCreate has set album;
        // unregistered on detach to stop deliveries to a closed screen.
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(this);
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
    public void onPhotoGalleryClick(int position, String url, int count) {
        // The adapter supplies position, url and count unchanged, and the album comes from this
        // screen. For example, tapping the third of 12 photos passes position 2 and count 12.
        getNavigator().navigateToPhotoView(this, position, url, count, album);
        // The override applies to the activity start just made: the new screen slides in from the
        // left while this one fades out.
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityPhotoView: the 0-based position, the photo's url, the number
     * of photos and the album.
     */
    public static Intent getCallingIntent(Context context, int position, String url, int count, Album album) {
        // Keys match the ones ActivityPhotoView reads; there a missing position or count becomes
        // 0.
        Intent intent = new Intent(context, ActivityPhotoView.class);
        intent.putExtra(POSITION, position);
        intent.putExtra(URL, url);
        intent.putExtra(COUNT, count);
        intent.putExtra(ALBUM, album);
        return intent;
    }
}
