/*
 * Dagger module for application-wide singletons: it exposes the ManhattanApp given to its
 * constructor as Application, and binds ThreadExecutor to the JobExecutor that Dagger builds and
 * injects as the parameter.
 */
package com.dornelor.forsage.internal.di.modules;

import android.app.Application;

import com.dornelor.data.executor.JobExecutor;
import com.dornelor.domain.executor.ThreadExecutor;
import com.dornelor.forsage.ManhattanApp;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    private final ManhattanApp app;

    public ApplicationModule(ManhattanApp application){
        this.app = application;
    }
    @Provides
    @Singleton
    public Application provideApplication(){
        return app;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor threadExecutor){
        return threadExecutor;
    }
}
