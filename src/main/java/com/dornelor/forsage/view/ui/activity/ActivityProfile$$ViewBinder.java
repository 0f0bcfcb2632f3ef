/*
 * Binds the toolbar view of an ActivityProfile layout to its mToolbar field, and clears that field
 * again on unbind, under the ButterKnife ViewBinder contract.
 */
package com.dornelor.forsage.view.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class ActivityProfile$$ViewBinder<T extends com.dornelor.forsage.view.ui.activity.ActivityProfile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout has no view with
    // this id.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
