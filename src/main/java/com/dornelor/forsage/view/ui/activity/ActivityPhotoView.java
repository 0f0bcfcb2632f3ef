/*
 * Shows an album's photos full screen, starting at a given one. onCreate copies the album,
 * position and count from the intent that ActivityPhotoGrid.getCallingIntent built, and adds
 * FragmentPhotoView on the first creation. The fragment receives those values as a PhotoViewEvent
 * from this activity's bus producer once it registers on attach. The photo url packed into that
 * intent is not read here.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.albums.Album;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.PhotoViewEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentPhotoView;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Hosts FragmentPhotoView, an album's photos full screen, opened at the tapped one.
 */
public class ActivityPhotoView extends BaseSwipeActivity implements HasComponent<ActivityComponent> {

    @Inject
    Bus bus;

    private Album album;
    /**
     * 0-based index of the photo shown first; 0 when the extra is missing.
     */
    private int position;
    /**
     * Number of photos as the grid counted them; 0 when the extra is missing.
     */
    private int count;

    /**
     * The fragment loads the photos by this id, so it is the album's id, not the photo's url.
     */
    @Produce
    public PhotoViewEvent producePhotoViewEvent() {
        // Example: the grid's third photo in a 12-photo album yields the album's id, position 2
        // and count 12.
        return new PhotoViewEvent(album.getId(), position, count);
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

        Intent intent = getIntent();
        album = intent.getParcelableExtra(ActivityPhotoGrid.ALBUM);
        // The default of 0 opens the first photo when the extra is absent.
        position = intent.getIntExtra(ActivityPhotoGrid.POSITION, 0);
        count = intent.getIntExtra(ActivityPhotoGrid.COUNT, 0);

        // Not repeated on recreation, so the restored fragment is not joined by a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentPhotoView.newInstance())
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
        // Registering after onCreate ensures that album, position and count are already set when
        // Otto calls the producer.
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
}
