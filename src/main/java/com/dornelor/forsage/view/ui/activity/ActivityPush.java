/*
 * Shows the notification history. On creation it resets the stored unread counter in the "push"
 * preferences to zero and sets up the toolbar. It then asks the REST API for the push history with
 * a fixed JSON body. When a response with a body arrives, the returned array is wrapped in an
 * AdapterPush and shown in the RecyclerView. A response with no body and a network failure are
 * only logged, which leaves the list empty. setupComponent injects the activity through a
 * per-activity component, and the home button goes back with a fade and slide animation.
 */
package com.dornelor.forsage.view.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.dornelor.data.model.Push;
import com.dornelor.data.network.ApiClient;
import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.R;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.adapter.AdapterPush;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class ActivityPush extends BaseSwipeActivity {
    /**
     * Preferences file "push" whose "push" int key holds the message counter.
     */
    private SharedPreferences sp;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        
        
        // Обнулим каунтер сообщений
        sp = this.getSharedPreferences("push", MODE_PRIVATE);
        SharedPreferences.Editor pushEditor = sp.edit();
        // apply writes asynchronously; the in-memory value is zero at once for other readers of
        // the same preferences.
        pushEditor.putInt("push", 0);
        pushEditor.apply();
        
        // Инитим тулбар
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(toolbar);	
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_custom_back_button);
        setTitle("История уведомлений");

        // Declared final so the anonymous callback can use it after onCreate returns.
        final RecyclerView push_list = (RecyclerView) findViewById(R.id.push_list);

        // Ретрофит
        RestApi apiService = ApiClient.getClient().create(RestApi.class);

        // Request body sent as a preformatted JSON string.
        String json = "{\"company_id\":\"18\"}";
        Log.d("TAG ", "JSON to SEND " + json);


        Call<Push[]> call = apiService.getPushHistory(json);
        // enqueue returns immediately, so onCreate finishes before any history is shown.
        call.enqueue(new retrofit.Callback<Push[]>() {

            @Override
            public void onResponse(Response<Push[]> response, Retrofit retrofit) {
                // An error status has no body: it is logged like a failure, and the list stays empty.
                if (response.body() == null) {
                    Log.d("TAG", "FailureMH: " + response.code());
                    return;
                }
                // The array is copied into an ArrayList, which is the form that AdapterPush takes.
                ArrayList<Push> pushs = new ArrayList<>(Arrays.asList(response.body()));
                Log.d("TAG", "Push array size: " + pushs.size());
                AdapterPush adapter = new AdapterPush(pushs);

                // The layout manager is set only here, so the RecyclerView has none and shows
                // nothing until a body arrives.
                LinearLayoutManager llm = new LinearLayoutManager(ActivityPush.this);
                push_list.setLayoutManager(llm);

                push_list.setAdapter(adapter);
            }

            @Override
            public void onFailure(Throwable t) {
                // Covers I/O and conversion errors; the screen gets no error state beyond this log
                // line.
                Log.d("TAG", "FailureMH: " + t.getMessage());
            }
        });
    }

    @Override
    protected void setupComponent(ApplicationComponent applicationComponent) {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .build();

        // Injection fills the fields that ActivityComponent declares for this activity.
        activityComponent.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The animation pair is applied for any menu item, not only home.
        overridePendingTransition(R.anim.fadein,
                R.anim.view_right_to_offscreen);
        return super.onOptionsItemSelected(item);
    }

}
