/*
 * Copies the four views of the login layout into FragmentLogin's bound fields, and clears them
 * again on unbind. bind looks up each id under source and fails with the quoted field name when a
 * view is missing. It then casts the view to the field's type.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentLogin$$ViewBinder<T extends com.dornelor.forsage.view.ui.fragment.FragmentLogin> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.fll_login, "field 'fll_login'");
    target.fll_login = finder.castView(view, R.id.fll_login, "field 'fll_login'");
    view = finder.findRequiredView(source, R.id.rl_phone_container, "field 'rl_phone_container'");
    target.rl_phone_container = finder.castView(view, R.id.rl_phone_container, "field 'rl_phone_container'");
    view = finder.findRequiredView(source, R.id.rl_container, "field 'rl_container'");
    target.rl_container = finder.castView(view, R.id.rl_container, "field 'rl_container'");
  }

  /**
   * Clears exactly the fields bind fills, so the fragment holds no view after unbinding.
   */
  @Override public void unbind(final T target) {
    target.et_phone = null;
    target.fll_login = null;
    target.rl_phone_container = null;
    target.rl_container = null;
  }
}
