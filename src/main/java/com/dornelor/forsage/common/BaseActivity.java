package com.dornelor.forsage.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dornelor.forsage.ManhattanApp;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.navigation.Navigator;

import javax.inject.Inject;

/**
 * Base of the app's activities: builds the activity's component right after super.onCreate, so
 * the subclass's injected fields are set when its own onCreate goes on.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    Navigator navigator;

    protected ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupComponent(ManhattanApp.getsInstance().getApplicationComponent());
    }

    protected Navigator getNavigator() {
        return navigator;
    }

    protected abstract void setupComponent(ApplicationComponent appComponent);
}
