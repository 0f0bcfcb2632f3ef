/*
 * Binds ActivityGift's toolbar field to the required view with id toolbar, cast to Toolbar; unbind
 * nulls that field again.
 */
package com.dornelor.forsage.view.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class ActivityGift$$ViewBinder<T extends ActivityGift> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
