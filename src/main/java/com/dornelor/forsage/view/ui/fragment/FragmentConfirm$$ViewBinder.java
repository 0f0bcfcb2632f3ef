/*
 * Copies the three views FragmentConfirm needs from its inflated layout into that fragment's
 * fields, and clears them again on unbind. Each lookup uses the finder's required-view call, which
 * fails when an id is absent, so the layout must contain every listed id.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;
import com.dornelor.forsage.widget.ForegroundLinearLayout;

public class FragmentConfirm$$ViewBinder<T extends FragmentConfirm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.fll_confirm, "field 'fll_confirm'");
    target.fll_confirm = finder.castView(view, R.id.fll_confirm, "field 'fll_confirm'");
    view = finder.findRequiredView(source, R.id.masked_edit_text, "field 'mEt'");
    target.mEt = finder.castView(view, R.id.masked_edit_text, "field 'mEt'");
  }

  /**
   * Nulls every field bind set, so the fragment stops holding the views once its layout is torn
   * down.
   */
  @Override public void unbind(T target) {
    target.tv_phone = null;
    target.fll_confirm = null;
    target.mEt = null;
  }
}
