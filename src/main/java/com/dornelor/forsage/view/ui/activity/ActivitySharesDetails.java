/*
 * Shows one promotion's details, wherever the share comes from. onCreate first tries the Share
 * parcelled into the intent; only if it is missing and a "title" string was passed does it look
 * the share up in the Realm store. FragmentSharesDetail then receives the share's fields as a
 * SharesDetailsEvent from the bus producer, after the activity registers on attach. Up and Back
 * close with one shared animation.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.shares.Share;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.SharesDetailsEvent;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentSharesDetail;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Hosts FragmentSharesDetail for one promotion. The feed passes the Share itself; the events
 * calendar (AdapterEvent) passes only its "title", and the share is looked up in the store, where
 * the promotions list saved it.
 */
public class ActivitySharesDetails extends BaseSwipeActivity implements HasComponent<ActivityComponent> {

    @Inject
    Bus bus;

    /**
     * Null until onCreate sets it; stays null if neither extra yields a share.
     */
    private Share share;

    /**
     * Null, so nothing is delivered, while no share is known (an unknown title).
     */
    @Produce
    public SharesDetailsEvent produceSharesDetailsEvent() {
        if (share == null) {
            return null;
        }
        // Example: a share titled "X" produces an event with its image, html and start date, and
        // "X" in both title arguments.
        return new SharesDetailsEvent(share.getImg(), share.getTitle(), share.getHtml(),
                share.getDateStart(), share.getTitle());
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
        setTitle("Акции");

        Intent intent = getIntent();
        // A parcelled share from the feed takes priority, and any title extra is then ignored.
        share = intent.getParcelableExtra(ActivityFeed.SHARE);
        String title = intent.getStringExtra("title");
        // With neither a share nor a title, no lookup runs and the producer later returns null.
        if (share == null && title != null) {
            // The store answers on this thread, before the bus is registered.
            new RealmDataService(getApplicationContext()).findShareByTitle(title)
                    .subscribe(found -> share = found, Throwable::printStackTrace);
        }

        // Only on first creation; on recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentSharesDetail.newInstance())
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
        // Registering on attach puts the producer after onCreate, so a share found by title is
        // already stored when Otto asks for it.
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
