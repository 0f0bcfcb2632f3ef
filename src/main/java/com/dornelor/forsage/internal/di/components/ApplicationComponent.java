package com.dornelor.forsage.internal.di.components;

import android.app.Application;

import com.dornelor.forsage.internal.di.modules.ApplicationModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide component, built once by ManhattanApp and handed to every activity component.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    Application application();
}
