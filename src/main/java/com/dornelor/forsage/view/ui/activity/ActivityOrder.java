/*
 * A bare screen whose only code builds and stores its activity component; everything else comes
 * from BaseSwipeActivity.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;
import com.dornelor.forsage.internal.di.components.DaggerActivityComponent;
import com.dornelor.forsage.internal.di.modules.ActivityModule;

public class ActivityOrder extends BaseSwipeActivity {

    @Override
    protected void setupComponent(ApplicationComponent applicationComponent) {
        // The inject overload used is the one matching this class's static type.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.inject(this);
    }
}
