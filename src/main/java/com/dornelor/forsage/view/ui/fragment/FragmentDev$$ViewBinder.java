/*
 * Finds the two clickable rows in the layout passed to ButterKnife.bind and stores them in the
 * fragment's fields. unbind clears both fields again. FragmentDev binds in onCreateView and
 * unbinds in onDestroyView.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentDev$$ViewBinder<T extends com.dornelor.forsage.view.ui.fragment.FragmentDev> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails unless fr_dev contains both R.id.fll_site and R.id.dornelor.
    view = finder.findRequiredView(source, R.id.fll_site, "field 'fll_site'");
    // castView converts the view to the field's type, ForegroundLinearLayout, while dornelor is
    // cast to LinearLayout.
    target.fll_site = finder.castView(view, R.id.fll_site, "field 'fll_site'");
    view = finder.findRequiredView(source, R.id.dornelor, "field 'dornelor'");
    target.dornelor = finder.castView(view, R.id.dornelor, "field 'dornelor'");
  }

  @Override public void unbind(T target) {
    // Clearing both fields releases the views after onDestroyView has detached the layout.
    target.fll_site = null;
    target.dornelor = null;
  }
}
