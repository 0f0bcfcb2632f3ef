/*
 * Dagger module that keeps one Activity and supplies it with a Retrofit RestApi client, a
 * Navigator, an ApplicationBus as the Otto Bus, a RealmDataService and a ZXing QRCodeWriter. Each
 * is marked @ActivityScope, so one component built with this module hands out a single shared
 * instance of each.
 */
package com.dornelor.forsage.internal.di.modules;

import android.app.Activity;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.ManhattanApp;
import com.dornelor.forsage.bus.ApplicationBus;
import com.dornelor.forsage.internal.di.ActivityScope;
import com.dornelor.forsage.navigation.Navigator;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.otto.Bus;

import dagger.Provides;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

@dagger.Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity){
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    Activity activity(){
        return this.activity;
    }

    @ActivityScope
    @Provides
    RestApi provideRestApi(){
        // Gson turns response bodies into model objects, and the RxJava adapter lets RestApi
        // methods return observables; create() then builds the RestApi implementation.
        return new Retrofit.Builder()
                .baseUrl("https://api.backend.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(RestApi.class);
    }

    @ActivityScope
    @Provides
    Navigator provideNavigator(){
        return new Navigator();
    }
    @ActivityScope
    @Provides
    Bus provideBus(){
        return new ApplicationBus();
    }

    @ActivityScope
    @Provides
    RealmDataService provideRealmDataService(){
     // Built from ManhattanApp.getsInstance(), not from the held activity field.
     return new RealmDataService(ManhattanApp.getsInstance());
    }

    @ActivityScope
    @Provides
    QRCodeWriter provideQRCodeWriter(){
        return  new QRCodeWriter();
    }
}
