/*
 * Builds no component: setupComponent does nothing and getComponent returns null, so any code that
 * looks up this activity's component through HasComponent receives null.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.internal.di.HasComponent;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.dornelor.forsage.internal.di.components.ApplicationComponent;

public class ActivityVideoGrid extends BaseSwipeActivity implements HasComponent<ActivityComponent> {
    @Override
    protected void setupComponent(ApplicationComponent applicationComponent) {

    }

    @Override
    public ActivityComponent getComponent() {
        return null;
    }
}
