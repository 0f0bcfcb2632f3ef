/*
 * Shows one full-size picture as the venue's menu under a toolbar with an Up arrow. onCreate
 * inflates the shared single-container layout, sets up the toolbar, and then adds an ImageView in
 * code rather than a fragment. Up and Back both close the screen with the same slide-out
 * animation. Unlike the fragment-hosting screens, it has no bus, no producer and no getComponent.
 */
package com.dornelor.forsage.view.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;

/**
 * The venue's menu, opened from "menu" in the shop toolbar. It shows the menu as a picture (a
 * placeholder until the venue's own picture is added).
 */
public class ActivityMenu extends BaseSwipeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fragment);

        // setSupportActionBar must run before the getSupportActionBar calls below, because they
        // act on the toolbar it installs.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("Меню");

        // Created on every onCreate, recreation included, because a view added in code is not
        // restored the way a fragment is.
        ImageView menu = new ImageView(this);
        // FIT_CENTER keeps the whole picture visible at its own aspect ratio inside the full-size
        // container.
        menu.setScaleType(ImageView.ScaleType.FIT_CENTER);
        menu.setImageResource(R.drawable.ic_default_placeholder);
        ((ViewGroup) findViewById(R.id.container)).addView(menu, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Not in the component: this binds to inject(BaseSwipeActivity) and fills only the Navigator.
     */
    @Override
    protected void setupComponent(ApplicationComponent applicationComponent) {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow goes through onBackPressed so it gets the same exit animation as the Back
        // key; super still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition only takes effect right after finish, which
        // super.onBackPressed performs here, so the order must stay.
        super.onBackPressed();
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
    }
}
