/*
 * Binds FragmentGetBonus's QR image, QR caption and scan row by id, casting each to its field
 * type; unbind clears all three fields.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentGetBonus$$ViewBinder<T extends FragmentGetBonus> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Missing ids throw with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.iv_qr, "field 'iv_qr'");
    target.iv_qr = finder.castView(view, R.id.iv_qr, "field 'iv_qr'");
    view = finder.findRequiredView(source, R.id.tv_qr_text, "field 'tv_qr_text'");
    target.tv_qr_text = finder.castView(view, R.id.tv_qr_text, "field 'tv_qr_text'");
    view = finder.findRequiredView(source, R.id.fll_scan, "field 'fll_scan'");
    target.fll_scan = finder.castView(view, R.id.fll_scan, "field 'fll_scan'");
  }

  @Override public void unbind(T target) {
    target.iv_qr = null;
    target.tv_qr_text = null;
    target.fll_scan = null;
  }
}
