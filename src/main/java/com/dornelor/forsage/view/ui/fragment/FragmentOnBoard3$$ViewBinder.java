/*
 * Looks up the view with id tv_start in the given source and casts it to the field's TextView
 * type; findRequiredView fails when the layout has no view with that id.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

/**
 * Binds tv_start and clears the field again on unbind.
 */
public class FragmentOnBoard3$$ViewBinder<T extends FragmentOnBoard3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tv_start'");
    target.tv_start = finder.castView(view, R.id.tv_start, "field 'tv_start'");
  }

  @Override
  public void unbind(T target) {
    target.tv_start = null;
  }
}
