package com.dornelor.forsage;

import android.app.Application;

import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerApplicationComponent;
import com.dornelor.forsage.internal.di.modules.ApplicationModule;
import com.parse.Parse;

/**
 * Application: keeps the instance the activity modules read, the application component every
 * activity component is built on, and sets up Parse (application id and client key come from the
 * manifest meta-data com.parse.APPLICATION_ID / com.parse.CLIENT_KEY).
 */
public class ManhattanApp extends Application {
    private static ManhattanApp sInstance;
    /**
     * Parse keeps one setup per process and refuses a second one.
     */
    private static boolean parseInitialized;

    private ApplicationComponent applicationComponent;

    public static ManhattanApp getsInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        if (!parseInitialized) {
            Parse.initialize(this);
            parseInitialized = true;
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
