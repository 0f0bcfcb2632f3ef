package com.dornelor.forsage.view.ui.activity;

import android.os.Bundle;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.view.ui.fragment.FragmentOnBoard3;

/**
 * The first-run introduction that ActivityMain opens once (it stores "firstrun" = false itself).
 * It shows FragmentOnBoard3 full screen, whose start button opens ActivityMain and finishes this
 * screen, so the intro does not come back.
 */
public class ActivityOnBoard extends BaseSwipeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FragmentOnBoard3.newInstance())
                    .commit();
        }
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
}
