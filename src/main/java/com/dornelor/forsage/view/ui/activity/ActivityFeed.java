/*
 * Shows the news feed as two swipeable tabs and routes row clicks to detail screens. onCreate
 * wires the toolbar, a pager adapter with two titled pages and the tab strip. The activity
 * implements the news and promotions fragments' listener interfaces to receive row clicks and
 * passes each one to the navigator. The static factories below build the detail intents, writing
 * extras under the keys declared here, so readers must use these same constants.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.news.News;
import com.dornelor.data.model.shares.Share;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.adapter.AdapterFeedViewPager;
import com.dornelor.forsage.view.ui.fragment.FragmentNews;
import com.dornelor.forsage.view.ui.fragment.FragmentShares;

/**
 * The feed: news and promotions in two tabs. A row opens its detail screen.
 */
public class ActivityFeed extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentNews.INewsFragmentEventListener, FragmentShares.ISharesFragmentEventListener {

    /**
     * Extra keys that the factories write for ActivityFeedDetails and ActivitySharesDetails.
     */
    public static final String NEWS = "com.dornelor.manhattan.NEWS";
    /**
     * Carries the image string apart from the News object; the click handler fills it from the
     * item's own getImg value.
     */
    public static final String NEWS_IMAGE = "com.dornelor.manhattan.NEWS_IMAGE";
    public static final String SHARE = "com.dornelor.manhattan.SHARE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tabs);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("Новости");

        // The pager's fragments are kept by the fragment manager across recreation.
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The page count passed is 2 and the titles array has two entries, news first and then
        // promotions. The tab strip takes its labels from these titles, so the count and the array
        // must change together.
        pager.setAdapter(new AdapterFeedViewPager(getSupportFragmentManager(),
                new CharSequence[]{"Новости", "Акции"}, 2));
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
        // The toolbar's up arrow behaves as back, so it gets the same exit animation; super's
        // result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition affects only a transition just started or finished, so it has
        // to follow super.onBackPressed, which ordinarily finishes this activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.fadein, R.anim.view_right_to_offscreen);
    }

    @Override
    public void onNewsFragmentItemClick(News news) {
        // The news object and its image go into separate extras. The transition call must come
        // straight after the navigator call to apply to the screen it opens.
        getNavigator().navigateToFeedDetails(this, news, news.getImg());
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    @Override
    public void onShareFragmentItemClick(Share share) {
        getNavigator().navigateToSharesDetails(this, share);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityFeedDetails.
     */
    public static Intent getCallingIntent(Context context, News news, String image) {
        // Both values are written under the NEWS and NEWS_IMAGE constants, which are the same ones
        // the detail screen reads with.
        Intent intent = new Intent(context, ActivityFeedDetails.class);
        intent.putExtra(NEWS, news);
        intent.putExtra(NEWS_IMAGE, image);
        return intent;
    }

    /**
     * Builds the intent for ActivitySharesDetails. The calendar opens the same screen with a
     * "title" extra instead (AdapterEvent).
     */
    public static Intent getCallingIntentShares(Context context, Share share) {
        Intent intent = new Intent(context, ActivitySharesDetails.class);
        intent.putExtra(SHARE, share);
        return intent;
    }
}
