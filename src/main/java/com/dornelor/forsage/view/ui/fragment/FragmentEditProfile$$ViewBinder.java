/*
 * Looks up FragmentEditProfile's six view fields in the inflated layout by id and casts each to
 * its field type; unbind sets them all back to null.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dornelor.forsage.R;

public class FragmentEditProfile$$ViewBinder<T extends FragmentEditProfile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the id, and the quoted field name goes into
    // that error; castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_profile_photo, "field 'iv_profile_photo'");
    target.iv_profile_photo = finder.castView(view, R.id.iv_profile_photo, "field 'iv_profile_photo'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_surname, "field 'et_surname'");
    target.et_surname = finder.castView(view, R.id.et_surname, "field 'et_surname'");
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tv_birth'");
    target.tv_birth = finder.castView(view, R.id.tv_birth, "field 'tv_birth'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.fll_save, "field 'fll_save'");
    target.fll_save = finder.castView(view, R.id.fll_save, "field 'fll_save'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding views after its layout is torn down.
    target.iv_profile_photo = null;
    target.et_name = null;
    target.et_surname = null;
    target.tv_birth = null;
    target.et_email = null;
    target.fll_save = null;
  }
}
