/*
 * Binds FragmentGetBonusDetail's title, price and QR image views by id and casts each to its field
 * type; unbind sets all three back to null.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentGetBonusDetail$$ViewBinder<T extends FragmentGetBonusDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming the field in the error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_bonus_price, "field 'tv_bonus_price'");
    target.tv_bonus_price = finder.castView(view, R.id.tv_bonus_price, "field 'tv_bonus_price'");
    view = finder.findRequiredView(source, R.id.iv_qr, "field 'iv_qr'");
    target.iv_qr = finder.castView(view, R.id.iv_qr, "field 'iv_qr'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_bonus_price = null;
    target.iv_qr = null;
  }
}
