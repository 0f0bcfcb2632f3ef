/*
 * Contacts screen with two modes chosen by the boolean DEV extra, which sets both the title and
 * the fragment added on first creation. Map, feedback and developer taps arrive through the
 * fragment listener and go to the navigator, each followed by the forward animation. The static
 * builders make plain intents for the feedback form and the map, and for developer mode an intent
 * back to this same class.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentContacts;
import com.dornelor.forsage.view.ui.fragment.FragmentDev;

/**
 * Hosts FragmentContacts (the venue's contacts) and relays its map, feedback and developer taps.
 * Opened with the DEV extra (getCallingIntentDev) it hosts FragmentDev, the developer's contacts,
 * instead.
 */
public class ActivityContacts extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentContacts.IContactsEventListener {

    /**
     * Read as a boolean that defaults to false, so an intent without it opens the ordinary
     * contacts.
     */
    public static final String DEV = "com.dornelor.manhattan.DEV";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fragment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);

        boolean dev = getIntent().getBooleanExtra(DEV, false);
        setTitle(dev ? "Разработчик" : "Контакты");

        if (savedInstanceState == null) {
            // Title and fragment depend on one flag that is read on every onCreate, so a recreated
            // screen keeps its mode; the fragment is added only when there is no saved state.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, dev ? FragmentDev.newInstance() : FragmentContacts.newInstance())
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home is routed through onBackPressed for the same exit animation.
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
    public void onMapClick() {
        getNavigator().navigateToMapActivity(this);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    @Override
    public void onConnectClick() {
        getNavigator().navigateToConnectActivity(this);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    @Override
    public void onDevClick() {
        // Same pattern as the other taps: the navigator starts the next screen first, then the
        // animation applies to it.
        getNavigator().navigateToDevActivity(this);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityConnect, the feedback form.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityConnect.class);
    }

    public static Intent getCallingIntentMap(Context context) {
        // A bare intent for ActivityMap, with no extras.
        return new Intent(context, ActivityMap.class);
    }

    /**
     * No activity of its own is named for FragmentDev, so this screen hosts it.
     */
    public static Intent getCallingIntentDev(Context context) {
        // putExtra returns this same intent, so the flag set here is the one that onCreate reads
        // under DEV.
        return new Intent(context, ActivityContacts.class).putExtra(DEV, true);
    }
}
