/*
 * Fills FragmentScan's two @Bind fields from source, with each view required and type-checked, and
 * unbind nulls both of them again. A layout that lacks R.id.tv_scan_state or R.id.fll_scan fails
 * in bind.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentScan$$ViewBinder<T extends FragmentScan> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_scan_state, "field 'tv_scan_state'");
    target.tv_scan_state = finder.castView(view, R.id.tv_scan_state, "field 'tv_scan_state'");
    view = finder.findRequiredView(source, R.id.fll_scan, "field 'fll_scan'");
    target.fll_scan = finder.castView(view, R.id.fll_scan, "field 'fll_scan'");
  }

  @Override public void unbind(T target) {
    target.tv_scan_state = null;
    target.fll_scan = null;
  }
}
