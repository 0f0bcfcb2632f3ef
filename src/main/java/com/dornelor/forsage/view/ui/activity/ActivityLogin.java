/*
 * Shows the login screen: onCreate stores this instance in a static field, sets up the toolbar and
 * adds the phone-entry fragment on first creation. When the fragment reports a login reply and
 * phone through its listener, the activity asks the navigator to open the confirmation screen.
 * getCallingIntent builds that screen's intent. There is no bus use here; data moves forward only
 * through intent extras.
 */
package com.dornelor.forsage.view.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dornelor.data.model.authorisation.login.LoginResponse;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentLogin;

/**
 * Hosts FragmentLogin (phone entry) and opens the SMS code screen. ActivityProfile finishes it
 * through the static field once the customer is in.
 */
public class ActivityLogin extends BaseSwipeActivity implements HasComponent<ActivityComponent>,
        FragmentLogin.ILoginEventsListener {

    /**
     * Extra keys that getCallingIntent writes for ActivityConfirm.
     */
    public static final String LOGIN_RESPONSE = "com.dornelor.manhattan.LOGIN_RESPONSE";
    public static final String PHONE = "com.dornelor.manhattan.LOGIN_PHONE";

    /**
     * Public and static, so other screens can reach the login activity. It holds whichever
     * instance ran onCreate last, including one recreated after rotation.
     */
    public static Activity login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first in onCreate, before the fragment exists, so the reference is in place before
        // any navigation the fragment triggers.
        login = this;
        setContentView(R.layout.ac_fragment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("Вход");

        // The fragment manager brings the fragment back on recreation, so it is added only when
        // there is no saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentLogin.newInstance())
                    .commit();
        }
    }

    /**
     * ActivityLogin has no inject overload of its own, so this binds to inject(BaseSwipeActivity)
     * and fills only the Navigator; FragmentLogin still needs the component.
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

    /**
     * Called by FragmentLogin through ILoginEventsListener with the login reply and the phone. The
     * transition must directly follow the navigator call to apply to the confirm screen.
     */
    @Override
    public void onJumpToConfirm(LoginResponse response, String phone) {
        getNavigator().navigateToConfirmActivity(this, response, phone);
        overridePendingTransition(R.anim.offscreen_left_to_view, R.anim.fadeout);
    }

    /**
     * Builds the intent for ActivityConfirm with the login reply (random token and code) and the
     * 10-digit phone.
     */
    public static Intent getCallingIntent(Context context, LoginResponse loginResponse, String phone) {
        // The reply and the phone go in under the two key constants above, so readers must use
        // those same constants.
        Intent intent = new Intent(context, ActivityConfirm.class);
        intent.putExtra(LOGIN_RESPONSE, loginResponse);
        intent.putExtra(PHONE, phone);
        return intent;
    }
}
